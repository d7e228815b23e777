/*
 * Immutable value object for the inbox details screen; the constructor stores each argument as
 * given, null included, and nothing changes afterwards because every field is public and final.
 */
package com.pridatro.driver.internal.service.leanplum.message;

/**
 * What an inbox message's details screen shows: an icon, a title, an HTML body and an action URL.
 */
public class InboxDetailsTemplate {
    public final String iconUrl;
    public final String title;
    public final String htmlBody;
    public final String actionUrl;

    public InboxDetailsTemplate(String iconUrl, String title, String htmlBody, String actionUrl) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.htmlBody = htmlBody;
        this.actionUrl = actionUrl;
    }
}
