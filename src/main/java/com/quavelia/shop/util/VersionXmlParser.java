/*
 * Reads an update-description XML stream into a VersionInfo with a pull parser, matching six tag
 * names wherever they appear and taking each one's text. It never returns null: on any exception
 * it logs and returns whatever was filled in before the failure. The stream is not closed here, so
 * the caller keeps ownership of it.
 */
package com.quavelia.shop.util;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class VersionXmlParser {
    
    /**
     * 解析版本信息的XML.
     * 
     * @param xml   InputStream
     * @return      VersionInfo
     */
    public static VersionInfo parseVersionInfo(final InputStream xml) {
        VersionInfo versionInfo = new VersionInfo();
        try {
            XmlPullParserFactory pullParserFactory;
            
            // 获得XmlPullParserFactory实例
            pullParserFactory = XmlPullParserFactory.newInstance();
            pullParserFactory.setNamespaceAware(true);
            // 获得XmlPullParser解析器
            XmlPullParser xmlPullParser = pullParserFactory.newPullParser();
            // 设置要解析的输入流
            xmlPullParser.setInput(xml, "utf-8");
            
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        
                        // nextText moves the parser to the matching end tag, so the following next
                        // call continues after the element; a repeated tag overwrites the earlier
                        // value.
                        if ("version".equals(xmlPullParser.getName())) {
                            versionInfo.setVersion(xmlPullParser.nextText());
                        } else if ("updateTime".equals(xmlPullParser.getName())) {
                            versionInfo.setUpdateTime(xmlPullParser.nextText());
                        } else if ("downloadURL".equals(xmlPullParser.getName())) {
                            versionInfo.setDownloadURL(xmlPullParser.nextText());
                        } else if ("displayMessage".equals(xmlPullParser.getName())) {
                            // Display messages mark their line breaks with ## in the XML.
                            versionInfo.setDisplayMessage(splitLines(xmlPullParser.nextText(), "##"));
                        } else if ("apkName".equals(xmlPullParser.getName())) {
                            versionInfo.setApkName(xmlPullParser.nextText());
                        } else if ("versionCode".equals(xmlPullParser.getName())) {
                            // A value like "12a" throws NumberFormatException, which ends the
                            // whole parse and leaves later tags unread.
                            versionInfo.setVersionCode(Integer.parseInt(xmlPullParser.nextText()));
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionInfo;
    }
    
    /**
     * 按分隔符拆分，每段占一行.
     * 
     * @param lines    lines
     * @param tag      tag
     * @return         拆分后的字符串
     */
    public static String splitLines(final String lines, final String tag) {
        StringBuffer splitLines = new StringBuffer();
        // split takes a regular expression and drops trailing empty pieces; for example, "a##b##"
        // becomes "a\nb\n" and "a####b" becomes "a\n\nb\n".
        String[] split = lines.split(tag);
        for (int i = 0; i < split.length; i++) {
            splitLines.append(split[i]).append("\n");
        }
        return splitLines.toString();
    }
    
}
