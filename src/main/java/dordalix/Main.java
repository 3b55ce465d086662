package dordalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import dordalix.gui.SetPan_Startup;
import dordalix.gui.TableModel;
import dordalix.gui.Viewer;

/** The start: loads the settings and the language, opens the main window and serves the stream */
public class Main {
	/** The port that viewers connect to when the stream is on */
	public static final int STREAM_PORT = 8090;
	public Vector<Viewer> viewers = new Vector<Viewer>();

	public static void main(String[] args) throws Exception {
		final SettingsHolder setHldr = new SettingsHolder("settings.properties");
		final LangXMLParser lang = new LangXMLParser(Locale.getDefault().getLanguage());
		final Main main = new Main();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				main.jbInit(setHldr, lang);
			}
		});
		if (setHldr.getS_stream_o()) main.acceptViewers(new ServerSocket(STREAM_PORT));
	}

	/** Opens the main window with the startup panel and the viewers table as two tabs */
	void jbInit(SettingsHolder setHldr, LangXMLParser lang) {
		Vector<String> columns = new Vector<String>();
		columns.add("IP");
		columns.add("Hostname");
		columns.add("Time");
		columns.add("KB");
		final TableModel tableModel = new TableModel(this, columns);
		// Repaint the viewers table once a second, so its rows, times and KB follow the connections
		new Timer(1000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tableModel.fireTableDataChanged();
			}
		}).start();
		JTabbedPane tabs = new JTabbedPane();
		tabs.add(lang.getStr("|.SSTRT0|"), new SetPan_Startup(setHldr, lang));
		tabs.add("Viewers", new JScrollPane(new JTable(tableModel)));
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(tabs);
		frame.pack();
		frame.setVisible(true);
	}

	/** Accepts viewers of the stream until the server socket closes */
	public void acceptViewers(ServerSocket server) throws IOException {
		while (true) {
			Viewer viewer = new Viewer(server.accept(), this);
			viewers.add(viewer);
			viewer.start();
		}
	}
}
