package dordalix.gui;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import javax.imageio.ImageIO;

import dordalix.Main;

/** One connected client of the stream, served in its own thread with a multipart JPEG stream */
public class Viewer extends Thread {
	Socket socket;
	Main main;
	String hostname;
	long startTime = System.currentTimeMillis();
	volatile long numBytes;

	/** Looks the client's host name up once, when it connects */
	public Viewer(Socket socket, Main main) {
		this.socket = socket;
		this.main = main;
		hostname = socket.getInetAddress().getHostName();
	}

	public String getIP() {
		return socket.getInetAddress().getHostAddress();
	}

	public String getHostname() {
		return hostname;
	}

	/** Seconds since the client connected */
	public long getAliveTime() {
		return (System.currentTimeMillis() - startTime) / 1000;
	}

	/** Bytes sent to the client so far */
	public long getNumBytes() {
		return numBytes;
	}

	/** Sends one frame a second until the client goes away, then leaves main.viewers */
	public void run() {
		try {
			OutputStream out = socket.getOutputStream();
			send(out, "HTTP/1.0 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=frame\r\n\r\n".getBytes("US-ASCII"));
			// No capture device is part of this project, so each frame is the same blank placeholder image
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
			// The part's header, image and trailing line break are the same every second
			byte[] header = ("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.size() + "\r\n\r\n").getBytes("US-ASCII");
			byte[] frame = jpeg.toByteArray();
			byte[] end = "\r\n".getBytes("US-ASCII");
			while (true) {
				send(out, header);
				send(out, frame);
				send(out, end);
				Thread.sleep(1000);
			}
		} catch (Exception ex) {
			// The client went away
		}
		main.viewers.remove(this);
		try {
			socket.close();
		} catch (IOException ex) {
		}
	}

	/** Writes bytes to the client and counts them */
	void send(OutputStream out, byte[] bytes) throws IOException {
		out.write(bytes);
		out.flush();
		numBytes += bytes.length;
	}
}
