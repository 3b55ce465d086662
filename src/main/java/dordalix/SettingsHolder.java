package dordalix;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/** Holds the program's settings, read from a properties file; a missing file or key reads as off */
public class SettingsHolder {
	Properties props = new Properties();

	/** Loads the settings file */
	public SettingsHolder(String fileName) {
		try {
			FileInputStream in = new FileInputStream(fileName);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			// No settings file: every setting stays off
		}
	}

	/** Reads one setting as a boolean */
	boolean get(String key) {
		return Boolean.valueOf(props.getProperty(key)).booleanValue();
	}

	public boolean getS_file_o() { return get("s_file_o"); }
	public boolean getS_stream_o() { return get("s_stream_o"); }
	public boolean isS_motion_o() { return get("s_motion_o"); }
	public boolean getS_http_o() { return get("s_http_o"); }
	public boolean getS_ftp_o() { return get("s_ftp_o"); }
	public boolean getS_prev() { return get("s_prev"); }
	public boolean isS_capt() { return get("s_capt"); }
	public boolean getS_cons() { return get("s_cons"); }
	public boolean getS_stat() { return get("s_stat"); }
	public boolean getS_hide() { return get("s_hide"); }
	public boolean isS_confirm_multi() { return get("s_confirm_multi"); }
	public boolean getS_check() { return get("s_check"); }
	public boolean getS_log() { return get("s_log"); }
	public boolean getS_device_monitor() { return get("s_device_monitor"); }
	public boolean getS_viewers() { return get("s_viewers"); }
}
