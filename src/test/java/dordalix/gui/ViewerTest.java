/*
 * Runs Main.acceptViewers on a background thread, connects two stream clients, and checks that a
 * TableModel over main.viewers shows one row per live viewer and drops a row once its client
 * closes.
 */
package dordalix.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.Test;

import dordalix.Main;

public class ViewerTest {
	@Test
	public void viewersComeAndGoInTable() throws Exception {
		final Main main = new Main();
		// Port 0 lets the system pick a free port, read back through getLocalPort.
		final ServerSocket server = new ServerSocket(0);
		new Thread() {
			public void run() {
				try {
					main.acceptViewers(server);
				} catch (IOException ex) {
				}
			}
		}.start();
		Socket one = connect(server.getLocalPort());
		Socket two = connect(server.getLocalPort());
		// Both viewers are already in main.viewers here, since each is added before its thread
		// starts and connect waits for a whole frame.
		TableModel model = new TableModel(main, new Vector<String>(Arrays.asList("IP", "Hostname", "Time", "KB")));
		assertEquals(2, model.getRowCount());
		assertEquals("127.0.0.1", model.getValueAt(1, 0));
		assertNotNull(model.getValueAt(1, 1));
		assertTrue(main.viewers.get(0).getNumBytes() > 0);
		assertNull(model.getValueAt(2, 0));
		one.close();
		// A viewer notices the close only when a later write fails, about a second or more after,
		// so this polls for up to five seconds.
		for (int i = 0; i < 50 && model.getRowCount() > 1; i++) Thread.sleep(100);
		assertEquals(1, model.getRowCount());
		two.close();
		server.close();
	}

	/** Connects to the stream and reads its first frame */
	@SuppressWarnings("deprecation")
	Socket connect(int port) throws Exception {
		Socket socket = new Socket("127.0.0.1", port);
		DataInputStream in = new DataInputStream(socket.getInputStream());
		int length = -1;
		// The first blank line ends the HTTP header before any Content-Length is seen, so the loop
		// runs on until the blank line after the frame's Content-Length.
		for (String line = in.readLine(); length < 0 || line.length() > 0; line = in.readLine()) {
			if (line.startsWith("Content-Length: ")) length = Integer.parseInt(line.substring(16));
		}
		byte[] frame = new byte[length];
		in.readFully(frame);
		assertNotNull(ImageIO.read(new ByteArrayInputStream(frame)));
		return socket;
	}
}
