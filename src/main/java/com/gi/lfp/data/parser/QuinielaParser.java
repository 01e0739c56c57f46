/*
 * Builds one QuinielaData from an XML pull-parser stream. A boleto element starts a fresh ticket
 * and copies its numero, fecha and recaudacion attributes. Encuentro and pleno15 elements fill a
 * working EncuentroQuinielaData, and categoria elements fill a working EscrutinioQuinielaData.
 * Start tags create or fill these working objects and end tags hand them to the ticket and clear
 * them, so the two handlers share state through the three fields and depend on the document's
 * nesting. parse returns null, and the result is read afterwards through getQuiniela.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.quiniela.EncuentroQuinielaData;
import com.gi.lfp.data.quiniela.EscrutinioQuinielaData;
import com.gi.lfp.data.quiniela.QuinielaData;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class QuinielaParser extends BaseFeedParser {

    /**
     * Match being filled between an encuentro or pleno15 start tag and its end tag; it is null
     * outside one, so match child elements found there are ignored.
     */
    private EncuentroQuinielaData encuentroActual = null;

    /**
     * Prize category being filled between categoria start and end tags; it is null otherwise, so
     * aciertos and euros outside a category are skipped.
     */
    private EscrutinioQuinielaData escrutinioActual = null;

    /**
     * Replaced by a new instance on each boleto start tag, so when several boleto elements appear
     * only the last one is kept, with whatever matches and categories are committed after it.
     */
    private QuinielaData quiniela = new QuinielaData();

    private static final String TAG_BOLETO = "boleto", TAG_BOLETO_NUMERO = "numero", TAG_BOLETO_FECHA = "fecha",
            TAG_BOLETO_RECAUDACION = "recaudacion", TAG_ENCUENTRO_IDJORNADA = "idjornada",
            TAG_ENCUENTRO_RES_LOCAL = "resultadoLocal", TAG_ENCUENTRO_RES_VISITANTE = "resultadoVisitante",
            TAG_ENCUENTRO_QUINIELA = "quiniela", TAG_ENCUENTRO_EQUIPO_LOCAL = "EquipoLocal",
            TAG_ENCUENTRO_EQUIPO_VISITANTE = "EquipoVisitante", TAG_ENCUENTRO = "encuentro", TAG_PLENO15 = "pleno15",
            TAG_ESCRUTINIO_CATEGORIA = "categoria", TAG_ESCRUTINIO_CATEGORIA_ACIERTOS = "aciertos",
            TAG_ESCRUTINIO_CATEGORIA_EUROS = "euros", TAG_ESCRUTINIO_CATEGORIA_ID = "id";

    public QuinielaParser(String feedUrl) {
        this(feedUrl, false);
    }

    public QuinielaParser(String feedUrl, boolean isString) {
        super(feedUrl, isString);
    }

    public QuinielaData getQuiniela() {
        return quiniela;
    }

    @Override
    public Object parse() throws Exception {
        // init XML PullParser
        XmlPullParser parser = getXmlPullParser();

        // parse the XML
        try {
            // Start tags fill state and end tags commit it; text events are not handled here
            // because leaf values are pulled with nextText.
            int eventType = parser.getEventType();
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
            // Parsing stops at the first error. The exception propagates only when quiniela is
            // null; otherwise it is printed and whatever was collected stays available through
            // getQuiniela.
            if (quiniela == null) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }

        return null;
    }

    private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        if (tag.equals(TAG_BOLETO)) {
            quiniela = new QuinielaData();
            // Attributes are matched by name, so their order does not matter; unknown names and
            // null names or values are skipped.
            int count = parser.getAttributeCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {

                    String attrName = parser.getAttributeName(i);
                    String attrValue = parser.getAttributeValue(i);

                    if (attrName != null && attrValue != null) {
                        if (attrName.equals(TAG_BOLETO_NUMERO)) {
                            quiniela.setNumBoleto(attrValue);
                        } else if (attrName.equals(TAG_BOLETO_FECHA)) {
                            quiniela.setFecha(attrValue);
                        } else if (attrName.equals(TAG_BOLETO_RECAUDACION)) {
                            quiniela.setRecaudacion(attrValue);
                        }
                    } // end if
                } // end for
            } // end if count > 0
        } else if (quiniela != null && (tag.equals(TAG_ENCUENTRO) || tag.equals(TAG_PLENO15))) {

            // Both elements use the same structure; finalizeTag decides whether the finished match
            // joins the list or becomes the pleno15 entry.
            encuentroActual = new EncuentroQuinielaData();

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_IDJORNADA)) {
            // nextText leaves the parser on the element's END_TAG, and the loop's next() steps
            // past it, so finalizeTag never sees these leaf end tags. For example, idjornada with
            // text 3 inside an encuentro sets idJornada to "3".
            String data = parser.nextText();
            encuentroActual.setIdJornada(data);

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_RES_LOCAL)) {
            String data = parser.nextText();
            encuentroActual.setResultadoLocal(data);

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_RES_VISITANTE)) {
            String data = parser.nextText();
            encuentroActual.setResultadoVisitante(data);

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_QUINIELA)) {
            String quinielaData = parser.nextText();
            encuentroActual.setQuiniela(quinielaData);

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_EQUIPO_LOCAL)) {
            String quinielaData = parser.nextText();
            encuentroActual.setEquipoLocal(quinielaData);

        } else if (encuentroActual != null && tag.equals(TAG_ENCUENTRO_EQUIPO_VISITANTE)) {
            String quinielaData = parser.nextText();
            encuentroActual.setEquipoVisitante(quinielaData);
        } else if (tag.equals(TAG_ESCRUTINIO_CATEGORIA)) {
            escrutinioActual = new EscrutinioQuinielaData();

            // The id is read only when the element has exactly one attribute and it is named id;
            // with zero or several attributes the category keeps no id.
            if (parser.getAttributeCount() == 1) {
                String attrName = parser.getAttributeName(0);
                String attrValue = parser.getAttributeValue(0);

                if (attrName.equals(TAG_ESCRUTINIO_CATEGORIA_ID)) {
                    escrutinioActual.setId(attrValue);
                }
            }
        } else if (escrutinioActual != null && tag.equals(TAG_ESCRUTINIO_CATEGORIA_ACIERTOS)) {
            String aciertos = parser.nextText();
            escrutinioActual.setAciertos(aciertos);
        } else if (escrutinioActual != null && tag.equals(TAG_ESCRUTINIO_CATEGORIA_EUROS)) {
            String euros = parser.nextText();
            escrutinioActual.setEuros(euros);
        }
    }

    private void finalizeTag(XmlPullParser parser) {
        String tag = parser.getName();
        if (quiniela != null) {

            // Finished matches are appended in document order, and clearing the working object
            // makes later stray child tags be ignored.
            if (tag.equals(TAG_ENCUENTRO) && encuentroActual != null) {
                quiniela.addEncuentro(encuentroActual);
                encuentroActual = null;
            } else if (tag.equals(TAG_PLENO15) && encuentroActual != null) {
                quiniela.setPleno15(encuentroActual);
                encuentroActual = null;
            } else if (tag.equals(TAG_ESCRUTINIO_CATEGORIA)) {
                // The category is added and cleared on every categoria end tag.
                quiniela.addEscrutinio(escrutinioActual);
                escrutinioActual = null;
            }
        }
    }
}
