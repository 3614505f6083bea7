package com.norvetec.baodian.utils;

import android.content.Context;

/**
 * Prepares the HTML text of questions, options and explanations (which may hold img tags) for
 * Html.fromHtml with HtmlImageGetter.
 */
public class ImageTextFormatter {

    public ImageTextFormatter(Context context) {
    }

    /**
     * Null becomes "", and plain line breaks become br tags, which Html.fromHtml would otherwise
     * drop.
     */
    public String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * inline 1 is for text shown on the line after a prefix (question titles follow their number
     * and type name): a wrapping paragraph and leading or trailing br tags are removed. 0 keeps
     * the text's own block layout.
     */
    public String format(String html, int inline) {
        if (inline != 1) {
            return html;
        }
        String text = html.trim();
        if (text.startsWith("<p>") && text.endsWith("</p>")) {
            text = text.substring(3, text.length() - 4).trim();
        }
        while (text.startsWith("<br>")) {
            text = text.substring(4).trim();
        }
        while (text.endsWith("<br>")) {
            text = text.substring(0, text.length() - 4).trim();
        }
        return text;
    }
}
