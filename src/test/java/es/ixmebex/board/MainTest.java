/*
 * Tests the board plugin's Main against a test server in a temporary folder. Before each test,
 * Steve is already online when Main is enabled, Alex then joins, and 25 ticks run so that
 * scheduled updates have fired. Each test reads the players' sidebar text, which has color codes
 * removed.
 */
package es.ixmebex.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private Bukkit server;
    private Main main;
    /**
     * Steve holds both permission strings. The first test expects his rank line to read Owner.
     */
    private Player steve = new Player("Steve", "Board.Admin", "Board.Owner");
    private Player alex = new Player("Alex");

    @Before
    public void enable() throws Exception {
        server = new Bukkit(Files.createTempDirectory("server").toFile());
        // Steve is added straight to the list, so no join event is fired for him.
        server.players.add(steve);
        (main = new Main()).onEnable();
        server.join(alex);
        server.tick(25);
    }

    @Test
    public void playersSeeTheirBoard() {
        assertSame(main, Main.getInstance());
        // The full expected sidebar shows an online count of 2 because Steve and Alex are both in
        // the player list.
        assertEquals("Blockhaven\n \nNickname:\n \u00bb Alex\n \nRank:\n \u00bb User\n \nOnline:\n \u00bb 2\n \n@Blockhaven", alex.scoreboard.objective.toString());
        assertTrue(steve.scoreboard.objective.toString().contains("\u00bb Owner"));
    }

    @Test
    public void leavingPlayersAreDropped() throws Exception {
        Player late = new Player("Late");
        server.join(late);
        // The list is emptied before the events fire, so players are no longer online when the
        // events are handled. Late quits before any tick runs, and the assertions expect it to
        // have no board while the others still show 2 online.
        server.players.clear();
        for (Object event : new Object[] {new PlayerQuitEvent(late), new PlayerKickEvent(alex), new PlayerQuitEvent(steve)}) {
            Bukkit.getPluginManager().callEvent(event);
        }
        server.tick(25);
        assertNull(late.scoreboard);
        assertTrue(alex.scoreboard.objective.toString().contains("\u00bb 2"));
        assertTrue(steve.scoreboard.objective.toString().contains("\u00bb 2"));
    }
}
