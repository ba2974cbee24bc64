/*
 * Plain holder for update details filled in by VersionXmlParser and read by the download flow;
 * fields missing from the XML stay null, or 0 for versionCode.
 */
package com.quavelia.shop.util;

/**
 * 保存版本信息的类，这里仅包含几个简单成员变量，可随意扩展.
 */
public class VersionInfo {
    
    /**
     * 版本.
     */
    private String version;
    
    /**
     * 更新时间.
     */
    private String updateTime;
    
    /**
     * 下载路径.
     */
    private String downloadURL;
    
    /**
     * 要显示的消息体.
     */
    private String displayMessage;
    
    /**
     * APK 的名字.
     */
    private String apkName;
    
    /**
     * 版本号.
     */
    private int versionCode;
    
    /**
     * 下载路径.
     * 
     * @return    downloadURL
     */
    public String getDownloadURL() {
        // Read by DownloadApkRunnable, which opens this URL directly as the package source.
        return downloadURL;
    }
    
    /**
     * 版本号.
     * 
     * @param versionCode    versionCode
     */
    public void setVersionCode(final int versionCode) {
        this.versionCode = versionCode;
    }
    
    /**
     * 版本.
     * 
     * @param version    version
     */
    public void setVersion(final String version) {
        this.version = version;
    }
    
    /**
     * 要显示的消息体.
     * 
     * @return    displayMessage
     */
    public String getDescription() {
        // The text here already has one segment per line from VersionXmlParser.splitLines, each
        // ending in a newline.
        return displayMessage;
    }
    
    /**
     * 更新时间.
     * 
     * @param updateTime    updateTime
     */
    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }
    
    /**
     * 版本号.
     * 
     * @return    versionCode
     */
    public int getVersionCode() {
        // Stays 0 when the XML lacks the tag or the number fails to parse.
        return versionCode;
    }
    
    /**
     * 下载路径.
     * 
     * @param downloadURL    downloadURL
     */
    public void setDownloadURL(final String downloadURL) {
        this.downloadURL = downloadURL;
    }
    
    /**
     * APK 的名字.
     * 
     * @return    apkName
     */
    public String getApkName() {
        // DownloadApkRunnable appends this name to its download folder and fails the download if
        // the result resolves outside that folder.
        return apkName;
    }
    
    /**
     * 要显示的消息体.
     * 
     * @param displayMessage    displayMessage
     */
    public void setDisplayMessage(final String displayMessage) {
        this.displayMessage = displayMessage;
    }
    
    /**
     * APK 的名字.
     * 
     * @param apkName    apkName
     */
    public void setApkName(final String apkName) {
        this.apkName = apkName;
    }
    
}
