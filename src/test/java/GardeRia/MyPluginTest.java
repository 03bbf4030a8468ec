/*
 * Runs the stub server once with an end world and once with a nether world, captures what it
 * prints, and checks that obsidian below the destination is cleared only in the end.
 */
package GardeRia;

import java.io.*;
import org.bukkit.Server;

public class MyPluginTest {
    public void testTeleportClearsObsidianOnlyIntoEnd() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        Server.main(new String[] {"world_the_end"});
        Server.main(new String[] {"world_nether"});
        System.setOut(out);
        // Expected output: in the end run, x=96..103 at y=48 become air while x=95 and x=104 stay
        // obsidian; in the nether run, all ten blocks stay obsidian.
        String rows = String.format("OBSIDIAN%s OBSIDIAN%nOBSIDIAN%s%n", " AIR".repeat(8), " OBSIDIAN".repeat(9));
        assert captured.toString().equals(rows) : captured;
    }
}
