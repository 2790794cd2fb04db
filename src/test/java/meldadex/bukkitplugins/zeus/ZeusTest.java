package meldadex.bukkitplugins.zeus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.junit.jupiter.api.*;

class ZeusTest{
	Logger logger = Logger.getLogger("Zeus");

	// Runs the stand-in server on these lines; returns what it printed.
	String console(String lines) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	void startLoadsPluginYml() throws Exception{
		List<String> log = new ArrayList<>();
		logger.setFilter(record -> log.add(record.getMessage()));
		assertEquals("It's not storming.\n/zeus <argument>\n/z <argument>\n", console("z check\nzeus\nz a b\n"));
		assertEquals("Zeus watches over your lands with much care!", log.get(0));
		assertTrue(log.get(1).startsWith("Zeus looks upon you with worry"));
	}
}
