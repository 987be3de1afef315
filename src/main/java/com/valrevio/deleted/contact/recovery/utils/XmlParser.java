package com.valrevio.deleted.contact.recovery.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a backup file's text into a DOM document and the text of its elements.
 */
public class XmlParser {

	public Document getDomElement(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new IllegalArgumentException("Not a readable XML document", e);
		}
	}

	/**
	 * Text of the first element called name inside item, or "" when there is none.
	 */
	public String getValue(Element item, String name) {
		NodeList nodes = item.getElementsByTagName(name);
		if (nodes.getLength() == 0) {
			return "";
		}
		return nodes.item(0).getTextContent();
	}
}
