/*
 * Builds a SetPan_Startup from a temporary settings file and the English texts, then checks its
 * labels, its checkboxes' starting states and how the preview and capture boxes interact.
 */
package dordalix.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import dordalix.LangXMLParser;
import dordalix.SettingsHolder;

public class SetPan_StartupTest {
	/** Builds the panel from a settings file with these lines and from en.xml */
	SetPan_Startup panel(String settings) throws Exception {
		File file = File.createTempFile("settings", ".properties");
		file.deleteOnExit();
		FileWriter out = new FileWriter(file);
		out.write(settings);
		out.close();
		// Asking for "en" outright makes the expected texts English whatever the machine's default
		// locale is.
		return new SetPan_Startup(new SettingsHolder(file.getPath()), new LangXMLParser("en"));
	}

	@Test
	public void showsEnglishTextAndSettings() throws Exception {
		SetPan_Startup panel = panel("s_stream_o=true\ns_file_o=false\n");
		assertEquals(" Startup", panel.jLabel1.getText());
		assertEquals("Start stream", panel.jCheckBox_Stream.getText());
		assertTrue(panel.jCheckBox_Stream.isSelected());
		assertFalse(panel.jCheckBox_File.isSelected());
		assertEquals(17, panel.jPanel5.getComponentCount());
	}

	@Test
	public void previewAndCaptureClearEachOther() throws Exception {
		// Capture starts on, so clicking preview has something to clear, and the second click
		// shows that the rule works the other way too.
		SetPan_Startup panel = panel("s_capt=true\n");
		panel.jCheckBox_prev.doClick();
		assertFalse(panel.jCheckbox_capt.isSelected());
		panel.jCheckbox_capt.doClick();
		assertFalse(panel.jCheckBox_prev.isSelected());
	}
}
