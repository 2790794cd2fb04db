/*
 * Runs the Zeus plugin through the stub Server: each test feeds console lines in through standard
 * input, captures what the server prints and compares it with the expected replies. Tests also
 * read Zeus's log messages and the weather fields of the one stub World. Before each test, reset
 * turns Zeus off and clears the storm so earlier tests leave no state behind.
 */
package meldadex.bukkitplugins.zeus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.junit.jupiter.api.*;

class ZeusTest{
	/**
	 * The stub Bukkit keeps its world list in a static field, so this is the same World the plugin
	 * changes.
	 */
	World world = Bukkit.getWorlds().get(0);
	/**
	 * Loggers are shared by name, and the stub JavaPlugin names its logger after the class, so
	 * this is the plugin's logger.
	 */
	Logger logger = Logger.getLogger("Zeus");

	@BeforeEach
	void reset(){
		new Zeus().zeusEnabled(false);
		world.storm = false;
	}

	// Runs the stand-in server on these lines; returns what it printed.
	String console(String lines) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Swapped in before main, whose Scanner reads these lines until the input runs out.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		// The stub main never reads its arguments, so null is accepted.
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	void startLoadsPluginYml() throws Exception{
		List<String> log = new ArrayList<>();
		// The filter records each message in order and, by returning true, still lets it be
		// logged.
		logger.setFilter(record -> log.add(record.getMessage()));
		// A call that onCommand rejects prints the command's usage with the typed label in place
		// of <command>.
		assertEquals("It's not storming.\n/zeus <argument>\n/z <argument>\n", console("z check\nzeus\nz a b\n"));
		assertEquals("Zeus watches over your lands with much care!", log.get(0));
		assertTrue(log.get(1).startsWith("Zeus looks upon you with worry"));
	}

	@Test
	void enableAndDisable() throws Exception{
		assertEquals("Zeus is already disabled!\nZeus is already disabled!\nRevel in the glory of Zeus!\n"
				+ "Zeus is already enabled!\nThe power of Zeus has been disabled!\n",
				console("zeus disable\nz d\nzeus enable\nz enable\nz d\n"));
	}

	@Test
	void weatherChangesOnlyWhileEnabled() throws Exception{
		assertEquals("It's not storming.\n", console("zeus rain\nz storm\nz toggle\nz check\n"));
		world.thundering = true;
		assertEquals("Revel in the glory of Zeus!\nIt's already storming!\nIt's not storming.\nIt's currently storming.\n",
				console("z e\nz rain\nz r\nz storm\nz c\nz t\nz c\n"));
		assertFalse(world.thundering);
		assertTrue(world.weatherDuration >= 6000);
	}

	@Test
	void helpListsTheArguments() throws Exception{
		assertEquals("Available arguments:\nhelp (h), enable (e), disable (d), rain (r), storm (s), toggle (t), check (c)\n",
				console("z h\n"));
	}

	@Test
	void senderWithoutPermissionIsRefused(){
		// Any message, even a refusal, fails the test, so a refused sender must be answered
		// silently.
		CommandSender sender = new CommandSender(){
			public void sendMessage(String message){
				fail(message);
			}

			public boolean hasPermission(String name){
				return false;
			}
		};
		assertFalse(new Zeus().onCommand(sender, new Command("zeus"), "zeus", new String[]{"check"}));
	}
}
