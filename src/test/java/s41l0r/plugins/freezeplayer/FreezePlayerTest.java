/*
 * Runs the plugin named in plugin.yml on the stub server with scripted console lines, and checks
 * its printed output for the freeze, tempfreeze, unfreeze and bad-argument cases.
 */
package s41l0r.plugins.freezeplayer;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class FreezePlayerTest {

    /**
     * Swaps the script in as System.in and captures System.out, restoring the console in finally;
     * the captured text doubles as the failure message.
     */
    private static void check(String lines, String expected) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        try {
            Server.main(null);
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString(), out.toString().contains(expected));
    }

    @Test
    public void freezeHoldsThePlayerAlsoAfterRejoin() throws Exception {
        // The rejoined Bob, placed at 1 1 1, must still report 0 0 0; the stub derives a player's
        // id from the name, so the rejoin keeps the same id.
        check("join Bob 0 0 0\nfreeze Bob\nmove Bob 9 9 9\nquit Bob\njoin Bob 1 1 1\nwhere Bob\n", "Location[x=0.0, y=0.0, z=0.0]\n");
    }

    @Test
    public void tempfreezeEndsWhenThePlayerGoesOffline() throws Exception {
        check("join Bob 0 0 0\ntempfreeze Bob\nmove Bob 9 9 9\nwhere Bob\nquit Bob\njoin Bob 1 1 1\nwhere Bob\n",
                "Location[x=0.0, y=0.0, z=0.0]\nLocation[x=1.0, y=1.0, z=1.0]\n");
    }

    @Test
    public void unfreezeFreesAPlayerFrozenTwice() throws Exception {
        check("join Bob 0 0 0\nfreeze Bob\nfreeze Bob\nunfreeze Bob\nmove Bob 1 1 1\nwhere Bob\n", "Location[x=1.0, y=1.0, z=1.0]\n");
    }

    @Test
    public void mistakesAreAnswered() throws Exception {
        // Covers a missing name, two names, and Ann, who never joined.
        check("join Bob 0 0 0\nfreeze\nunfreeze Bob Ann\ntempfreeze Ann\n", "You need to specify the player you want to freeze/unfreeze.\n"
                + "Too many arguments! You can only freeze/unfreeze one player at a time.\nThere is no player named that currently online.\n");
    }
}
