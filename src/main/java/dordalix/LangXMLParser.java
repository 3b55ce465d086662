package dordalix;

import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Reads the program's texts of one language from lang/<code>.xml on the classpath */
public class LangXMLParser {
	Hashtable<String, String> strs = new Hashtable<String, String>();

	/** Loads the file of the language code, or the English one when there is none */
	public LangXMLParser(String code) throws Exception {
		InputStream in = LangXMLParser.class.getResourceAsStream("/lang/" + code + ".xml");
		if (in == null) in = LangXMLParser.class.getResourceAsStream("/lang/en.xml");
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("str");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element str = (Element) nodes.item(i);
				strs.put(str.getAttribute("key"), str.getTextContent());
			}
		} finally {
			in.close();
		}
	}

	/** Returns the text stored under the key, or the key itself when the file lacks it */
	public String getStr(String key) {
		String str = strs.get(key);
		return str == null ? key : str;
	}
}
