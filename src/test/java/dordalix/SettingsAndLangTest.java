/*
 * Checks the fallbacks: an unknown language code still yields the English texts, a missing key
 * comes back as itself, and a missing settings file reads its settings as off.
 */
package dordalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SettingsAndLangTest {
	@Test
	public void unknownKeyAndLanguage() throws Exception {
		LangXMLParser lang = new LangXMLParser("xx");
		assertEquals("Startup", lang.getStr("|.SSTRT0|"));
		assertEquals("|.NOKEY|", lang.getStr("|.NOKEY|"));
	}

	@Test
	public void missingSettingsFileReadsOff() {
		SettingsHolder setHldr = new SettingsHolder("no-such-file.properties");
		assertFalse(setHldr.getS_stream_o());
		assertFalse(setHldr.isS_capt());
	}
}
