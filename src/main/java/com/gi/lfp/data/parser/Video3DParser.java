/*
 * Collects goal-video records from an XML feed. Each gol3D element opens a VideoData3D, its child
 * elements fill its fields, and the gol3D end tag appends it to listVideos. videoActual and
 * goleadorLongLeido carry state between the start and end tag handlers, and getListVideos holds
 * records only after parse runs.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.VideoData3D;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Video3DParser extends BaseFeedParser {

    private VideoData3D videoActual;
    /**
     * Records that the goleador text of the current record has been taken; that field is guarded
     * by this flag rather than by its getter.
     */
    private boolean goleadorLongLeido;
    private List<VideoData3D> listVideos;

    public Video3DParser(String feedUrl) {
        super(feedUrl);
        // parse never clears the list, so each further parse appends to it.
        listVideos = new ArrayList<VideoData3D>();
    }

    @Override
    public Object parse() throws Exception {
        // init XML PullParser
        XmlPullParser parser = getXmlPullParser();

        try {
            int eventType = parser.getEventType();

            // continue while not at the END_DOCUMENT
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    this.inicializeTag(parser);
                    break;
                case XmlPullParser.END_TAG:
                    this.finalizeTag(parser);
                    break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Parsing stops at the first error. It is rethrown only when no record was collected;
            // otherwise it is printed and the partial list is kept.
            if (listVideos == null || listVideos.size() <= 0) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }

        return null;
    }

    private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        // XmlPullParser object is currently at a START_TAG instance
        if (tag.equalsIgnoreCase("gol3D")) {
            // Tag names are compared ignoring case, so GOL3D and gol3d both start a record, and
            // the goleador flag is reset for it.
            videoActual = new VideoData3D();
            goleadorLongLeido = false;
        } else if (videoActual != null && tag.equalsIgnoreCase("fecha")) {

            // Each field is read only while its getter returns an empty, non-null string, so the
            // first matching element inside a record wins and later ones stay unread; if a getter
            // returns null, that element is never read.
            if (videoActual.getFecha() != null && videoActual.getFecha().length() == 0)
                videoActual.setFecha(parser.nextText());
        } else if (videoActual != null && tag.equalsIgnoreCase("partido")) {
            if (videoActual.getPartido() != null && videoActual.getPartido().length() == 0)
                videoActual.setPartido(parser.nextText());
        } else if (videoActual != null && tag.equalsIgnoreCase("minuto")) {
            if (videoActual.getMinuto() != null && videoActual.getMinuto().length() == 0)
                videoActual.setMinuto(parser.nextText());
        } else if (videoActual != null && tag.equalsIgnoreCase("urlVideo")) {
            if (videoActual.getUrl() != null && videoActual.getUrl().length() == 0)
                videoActual.setUrl(parser.nextText());
        } else if (videoActual != null && tag.equalsIgnoreCase("urlThumbnail")) {
            if (videoActual.getThumbNail() != null && videoActual.getThumbNail().length() == 0)
                videoActual.setThumbNail(parser.nextText());

        } else if (videoActual != null && tag.equalsIgnoreCase("goleadorShort")) {
            if (videoActual.getGoleador() != null && videoActual.getGoleador().length() == 0)
                videoActual.setGoleador(parser.nextText());
        } else if (videoActual != null && tag.equalsIgnoreCase("goleador")) {
            // The first goleador element wins; a second goleador inside the same gol3D is skipped.
            if (!goleadorLongLeido) {
                goleadorLongLeido = true;
                videoActual.setGoleadorLong(parser.nextText());
            }
        } else if (videoActual != null && tag.equalsIgnoreCase("resultado")) {
            if (videoActual.getResultado() != null && videoActual.getResultado().length() == 0)
                videoActual.setResultado(parser.nextText());
        }
    }

    /**
     * Only the gol3D end tag matters; end tags of skipped child elements also arrive here and are
     * ignored.
     */
    private void finalizeTag(XmlPullParser parser) {
        // XmlPullParser object is currently at a END_TAG instance
        String tag = parser.getName();
        if (videoActual != null && tag.equalsIgnoreCase("gol3D")) {
            listVideos.add(videoActual);
            videoActual = null;
        }
    }

    public List<VideoData3D> getListVideos() {
        return listVideos;
    }

    /**
     * Replaces the target list, so later parses append to the list passed in.
     */
    public void setListVideos(List<VideoData3D> listVideos) {
        this.listVideos = listVideos;
    }

}
