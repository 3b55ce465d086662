/*
 * Exposes the viewer list held in Main as a read-only Swing table. Rows mirror main.viewers live
 * on every query. The supplied column vector gives the names and the count, and column indexes 0
 * to 3 map to IP, hostname, alive time and kilobytes.
 */
package dordalix.gui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import dordalix.Main;

public class TableModel extends AbstractTableModel {
	private static final long serialVersionUID = -4718557176734392949L;
	Main main;
    /**
     * Column indexes must line up with the switch in getValueAt, where index 0 is IP and 3 is KB.
     */
    Vector<String> columns;
    private Object[][] data;

    public TableModel(final Main main,Vector<String> columns) {
  	  this.main=main;
  	  this.columns=columns;
    }

    public String getColumnName(int col) {
  	// An index past the end returns null instead of throwing.
  	if (col<columns.size() && columns.size()>0){
		return columns.elementAt(col).toString();
  	}
	else {
	  return null;
	}
  }

  public int getRowCount() {
  	// Not cached, so the table reflects additions and removals whenever it is asked again.
  	return main.viewers.size();
  }

  public int getColumnCount() {
  	return columns.size();
  }

  public Object getValueAt(int row, int col) {
  	if (col<columns.size() && columns.size()>0){
  	  switch (col) {
	  	case 0: // IP
	  		if (row<main.viewers.size() && main.viewers.size()>0){
	  	      	return main.viewers.elementAt(row).getIP();
	  	    }
	  	    else {
	  	   	    return null;
	  	    }
	  	case 1: // Hostname
	  		if (row<main.viewers.size() && main.viewers.size()>0){
	  	      	return main.viewers.elementAt(row).getHostname();
	  	    }
	  	    else {
	  	   	    return null;
	  	    }
	  	case 2: // Time
	  		if (row<main.viewers.size() && main.viewers.size()>0){
	     	    return main.viewers.elementAt(row).getAliveTime();
	  	    }
	   	    else {
	   	   	    return null;
	   	    }
  		case 3: // KB
	  		if (row<main.viewers.size() && main.viewers.size()>0){
	    	    // Converts the byte count to kilobytes by dividing by 1024.
	    	    return main.viewers.elementAt(row).getNumBytes()/1024;
	   	    }
	  	    else {
	  	   	    return null;
	  	    }
  	  }
  	  // A column that exists in the vector but has no case, such as index 4, shows a plain Object.
  	  return new Object();
  	}
	else {
	  return null;
	}

  }

  public Class<?> getColumnClass(int c) {
  	// Each column's class is taken from the value in row 0.
  	return getValueAt(0, c).getClass();
  }

  public boolean isCellEditable(int row, int col) {
  	// All cells are read-only, so the table never starts an editor.
  	return false;
  }

  public void setValueAt(Object value, int row, int col) {
  data[row][col] = value;
  }
}
