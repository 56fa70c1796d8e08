/*
 * Stand-in for the brilavan core SDK's pay-channel config (not served): the MMChnl value's
 * top-level elements as key/values.
 */
package o0ooooo.oo0o0ooo.core.common.config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Maps each top-level child element's name to its text, a later duplicate replacing an earlier;
 * unparsable XML gives null.
 */
public class MmConfigParser {
    public final Map<String, String> values = new HashMap<>();

    public static MmConfigParser parse(String xml) {
        MmConfigParser config = new MmConfigParser();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node node = children.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    config.values.put(node.getNodeName(), node.getTextContent());
                }
            }
        } catch (Exception e) {
            return null;
        }
        return config;
    }
}
