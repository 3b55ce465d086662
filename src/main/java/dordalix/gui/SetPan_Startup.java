/*
 * Builds the startup settings panel: a black title bar, a short wrapped description, and a
 * one-column grid of checkboxes with spacer labels and a dashed separator. Every visible text
 * comes from the language parser by "|.SSTRTn|" keys, and each checkbox starts with the state read
 * from the settings holder. The constructor stores both collaborators and then calls jbInit, which
 * must run after they are set. The preview and capture boxes are linked by listeners so that the
 * user checking one unchecks the other.
 */
package dordalix.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import dordalix.LangXMLParser;
import dordalix.SettingsHolder;

/** Startup settings panel */
public class SetPan_Startup extends JPanel {
	private static final long serialVersionUID = 881749469718144763L;
	/**
	 * Read only in jbInit to set each checkbox's starting state, so it must be non-null before
	 * jbInit runs.
	 */
	SettingsHolder setHldr;
	/**
	 * Source of every label and checkbox text; jbInit calls getStr once per visible string.
	 */
	LangXMLParser lang;
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout12 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JPanel jPanel3 = new JPanel();
	JLabel jLabel2 = new JLabel();
	BorderLayout borderLayout4 = new BorderLayout();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	BorderLayout borderLayout5 = new BorderLayout();
	JPanel jPanel6 = new JPanel();
	JCheckBox jCheckBox_Http = new JCheckBox();
	JCheckBox jCheckBox_tray = new JCheckBox();
	JLabel jLabel6 = new JLabel();
	JCheckBox jCheckBox_stat = new JCheckBox();
	GridLayout gridLayout1 = new GridLayout();
	JPanel jPanel5 = new JPanel();
	JCheckBox jCheckBox_Ftp = new JCheckBox();
	JCheckBox jCheckBox_prev = new JCheckBox();
	JCheckBox jCheckBox_cons = new JCheckBox();
	JCheckBox jCheckBox_File = new JCheckBox();
	JCheckBox jCheckBox_Stream = new JCheckBox();
	JCheckBox jCheckBox_Motion = new JCheckBox();
	JCheckBox jCheckBox_Viewers = new JCheckBox();
	JCheckBox jCheckBox_Check = new JCheckBox();
	JCheckBox jCheckBox_log = new JCheckBox();
	JCheckBox jCheckBox_deviceMonitor = new JCheckBox();

	BorderLayout borderLayout6 = new BorderLayout();
	JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel4 = new JLabel();
	Border border1;
	JLabel jLabel7 = new JLabel();
	/**
	 * Default font for all checkboxes; jbInit may replace it, and it must do so before the setFont
	 * calls further down.
	 */
	Font fnt = new Font("Verdana", Font.PLAIN, 11);
	/**
	 * Public and final so other code can read the selection; the English text here is replaced in
	 * jbInit by the localized string.
	 */
	public final JCheckBox jCheckbox_capt = new JCheckBox("Show capture");
	public final JCheckBox jCheckbox_confirm_multi = new JCheckBox("Confirm multiple instances");


	public SetPan_Startup(SettingsHolder setHldr, LangXMLParser lang) {
		this.setHldr=setHldr;
		this.lang=lang;
		try {
			// Any failure is printed and swallowed, so the panel may end up only partly built
			// instead of the constructor throwing.
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/** Inits the GUI components */
	void jbInit() throws Exception {

		// Use a larger font for Chinese and Japanese
		String locallang=Locale.getDefault().getLanguage();
		// For Chinese or Japanese locales, this switches to a 12-point SansSerif font, since that
		// is the branch the language check selects.
		if ("zh".equals(locallang) || "ja".equals(locallang)) fnt = new Font("SansSerif", Font.PLAIN, 12);

		border1 = BorderFactory.createLineBorder(SystemColor.controlText,1);
		this.setLayout(borderLayout1);
		// The black header paired with the white title text below forms the title bar placed at
		// NORTH.
		jPanel1.setBackground(Color.black);
		jPanel1.setLayout(borderLayout2);
		// Whitespace-only labels act as fixed-width padding on the east and west sides of the
		// content area.
		jLabel5.setText("     ");
		jPanel4.setLayout(borderLayout5);
		jLabel1.setForeground(Color.white);
		jLabel1.setText(" "+lang.getStr("|.SSTRT0|"));
		jLabel3.setText(" ");
		jPanel3.setLayout(borderLayout4);
		jLabel2.setText("     ");
		jPanel2.setLayout(borderLayout3);
		jCheckBox_Http.setText(lang.getStr("|.SSTRT4|"));
		jCheckBox_tray.setText(lang.getStr("|.SSTRT8|"));
		jLabel6.setVerifyInputWhenFocusTarget(true);
		jLabel6.setText(" ");
		jCheckBox_stat.setText(lang.getStr("|.SSTRT7|"));
		gridLayout1.setColumns(1);
		// Seventeen components go into this one-column grid, one a row, so every row gets the same
		// height. One more component would force a second column: (18 + 16) / 17 = 2.
		gridLayout1.setRows(17);
		jPanel5.setLayout(gridLayout1);
		jCheckBox_Ftp.setText(lang.getStr("|.SSTRT3|"));
		// When the user checks preview, capture is cleared; setSelected does not fire an
		// ActionEvent, so this does not trigger the capture listener in turn.
		jCheckBox_prev.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				if (jCheckBox_prev.isSelected()){
					jCheckbox_capt.setSelected(false);
				}
			}
		});
		jCheckBox_prev.setText(lang.getStr("|.SSTRT5|"));
		jCheckbox_capt.setText(lang.getStr("|.SSTRT16|"));
		jCheckbox_confirm_multi.setText(lang.getStr("|.SSTRT17|"));
		jCheckBox_cons.setText(lang.getStr("|.SSTRT6|"));
		jCheckBox_File.setText(lang.getStr("|.SSTRT2|"));
		jCheckBox_Stream.setText(lang.getStr("|.SSTRT10|"));
		jCheckBox_Motion.setText(lang.getStr("|.SSTRT14|"));
		jCheckBox_Viewers.setText(lang.getStr("|.SSTRT11|"));
		jCheckBox_Check.setText(lang.getStr("|.SSTRT12|"));
		jCheckBox_log.setText(lang.getStr("|.SSTRT13|"));
		jCheckBox_deviceMonitor.setText(lang.getStr("|.SSTRT15|"));
		jPanel6.setLayout(borderLayout6);
		// Non-opaque so the description area blends with the panel background rather than looking
		// like an input field.
		jTextArea1.setOpaque(false);
		jTextArea1.setText(lang.getStr("|.SSTRT1|"));
		jTextArea1.setLineWrap(true);
		// Two rows with word wrapping give the localized description room to break at word
		// boundaries.
		jTextArea1.setRows(2);
		jTextArea1.setWrapStyleWord(true);
		jLabel4.setText("------------------------------");
		this.setBorder(border1);
		jLabel7.setText("                    ");

		// Set initial states
		jCheckBox_File.setSelected(setHldr.getS_file_o());
		// Starting states are set directly from the holder; the linking listeners react only to
		// user actions, so they do not adjust these values.
		jCheckBox_Stream.setSelected(setHldr.getS_stream_o());
		jCheckBox_Motion.setSelected(setHldr.isS_motion_o());
		jCheckBox_Http.setSelected(setHldr.getS_http_o());
		jCheckBox_Ftp.setSelected(setHldr.getS_ftp_o() );
		jCheckBox_prev.setSelected(setHldr.getS_prev() );
		jCheckbox_capt.setSelected(setHldr.isS_capt());
		jCheckBox_cons.setSelected(setHldr.getS_cons() );
		jCheckBox_stat.setSelected(setHldr.getS_stat());
		jCheckBox_tray.setSelected(setHldr.getS_hide());
		jCheckbox_confirm_multi.setSelected(setHldr.isS_confirm_multi());
		jCheckBox_Check.setSelected(setHldr.getS_check());
		jCheckBox_log.setSelected(setHldr.getS_log());
		jCheckBox_deviceMonitor.setSelected(setHldr.getS_device_monitor());
		jCheckBox_Viewers.setSelected(setHldr.getS_viewers());

		// Set font to all components
		jCheckBox_File.setFont(fnt);
		jCheckBox_Stream.setFont(fnt);
		jCheckBox_Motion.setFont(fnt);
		jCheckBox_Http.setFont(fnt);
		jCheckBox_Ftp.setFont(fnt);
		jCheckBox_prev.setFont(fnt);
		jCheckbox_capt.setFont(fnt);
		jCheckBox_cons.setFont(fnt);
		jCheckBox_stat.setFont(fnt);
		jCheckBox_tray.setFont(fnt);
		jCheckBox_Check.setFont(fnt);
		jCheckBox_log.setFont(fnt);
		jCheckBox_deviceMonitor.setFont(fnt);
		jCheckbox_confirm_multi.setFont(fnt);
		jCheckBox_Viewers.setFont(fnt);

		// Add all components
		this.add(jPanel1, BorderLayout.NORTH);
		jPanel1.add(jLabel1, BorderLayout.CENTER);
		this.add(jPanel2, BorderLayout.CENTER);
    	jPanel2.add(jLabel2, BorderLayout.WEST);
    	jPanel2.add(jPanel3,  BorderLayout.CENTER);
    	jPanel3.add(jLabel3, BorderLayout.NORTH);
    	jPanel3.add(jPanel4, BorderLayout.CENTER);
    	jPanel4.add(jPanel6, BorderLayout.CENTER);
    	jPanel6.add(jPanel5, BorderLayout.CENTER);
    	// Add order sets the grid rows top to bottom: a blank row, the five output options, the
    	// dashed separator, then the display and behaviour options.
    	jPanel5.add(jLabel6, null);
    	jPanel5.add(jCheckBox_File, null);
    	jPanel5.add(jCheckBox_Ftp, null);
    	jPanel5.add(jCheckBox_Http, null);
		jPanel5.add(jCheckBox_Stream, null);
		jPanel5.add(jCheckBox_Motion, null);
		jPanel5.add(jLabel4, null);
    	jPanel5.add(jCheckBox_prev, null);
    	// This mirrors the preview listener: checking capture unchecks preview.
    	jCheckbox_capt.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if (jCheckbox_capt.isSelected()){
					jCheckBox_prev.setSelected(false);
				}
			}
		});
		jPanel5.add(jCheckbox_capt, null);
    	jPanel5.add(jCheckBox_cons, null);
    	jPanel5.add(jCheckBox_stat, null);
    	jPanel5.add(jCheckBox_Viewers, null);
    	jPanel5.add(jCheckBox_tray, null);
    	jPanel5.add(jCheckbox_confirm_multi, null);
    	jPanel5.add(jCheckBox_Check, null);
    	jPanel5.add(jCheckBox_log, null);
		jPanel5.add(jCheckBox_deviceMonitor, null);
    	jPanel6.add(jLabel7, BorderLayout.WEST);
    	jPanel4.add(jTextArea1, BorderLayout.NORTH);
    	jPanel2.add(jLabel5, BorderLayout.EAST);
	}
}
