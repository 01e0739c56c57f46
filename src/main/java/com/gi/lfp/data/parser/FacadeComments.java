/*
 * Downloads a match's comment feed and collects one Comment per item element. parse runs a pull
 * loop that sends start tags to inicializeTag, which creates a comment or fills its type, minute
 * and text, and sends end tags to finalizeTag, which appends the finished comment. parse returns
 * null; callers read results through getListComments.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.Comment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Facade que devuelve comentarios sobre un partido
 * 
 */
public class FacadeComments extends BaseFeedParser {

    //////////////////////////////////////////////////
    // VARIABLES
    //////////////////////////////////////////////////

    private List<Comment> listComments;
    /**
     * Holds the comment under construction between the start and end of its item; before the first
     * item opens it is null.
     */
    private Comment commentActual;
    
    
    //////////////////////////////////////////////////
    // CONSTRUCTORES
    //////////////////////////////////////////////////
    
    public FacadeComments(String feedUrl, String idMatch){
        // Substitutes idMatch for the first %@ placeholder, e.g. match/%@.xml with 42 gives
        // match/42.xml; as a replaceFirst replacement, any $ or backslash in idMatch is read as a
        // group reference or escape.
        super(feedUrl.replaceFirst("%@", idMatch));
        // Comments accumulate here across parse calls; nothing in this class clears the list.
        this.listComments = new ArrayList<Comment>();
    }

    //////////////////////////////////////////////////
    // METODOS DE LOGICA
    //////////////////////////////////////////////////

    @Override
    public Object parse() throws Exception { 
        // obtenemos nuestro parser
        XmlPullParser parser = getXmlPullParser();

        int tipoEvento;

        //bucle principal para recorrer xml
        try {
            tipoEvento = parser.getEventType();

            while (tipoEvento != XmlPullParser.END_DOCUMENT){
                switch (tipoEvento){
                case XmlPullParser.START_TAG:
                    inicializeTag(parser);
                    break;
                case XmlPullParser.END_TAG:
                    finalizeTag(parser);
                    break;
                }

                // accedemos al siguiente evento
                tipoEvento = parser.next();
            } 
        }catch (Exception e) {
            // A failure after at least one comment was read keeps the partial list and ends
            // quietly; a failure before any comment propagates.
            if(this.listComments != null && this.listComments.size() > 0){
                e.printStackTrace();
                return null; 
            }else{
                throw(e);
            }
        } 
        
        return null;
    }
    
    
    // inicializamos un tag
    private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException{
        String name = parser.getName();

        if (name.equalsIgnoreCase("item")){ 
            this.commentActual = new Comment();
        }else if(name.equalsIgnoreCase("comment_typeFK")){
            // nextText leaves the parser on this element's end tag, which the loop's next call
            // steps over. finalizeTag therefore never sees end tags of field elements, which does
            // not matter because it only acts on item.
            this.commentActual.setCommentType(parser.nextText());
        }else if(name.equalsIgnoreCase("minute")){
            this.commentActual.setMinute(parser.nextText());
        }else if(name.equalsIgnoreCase("text")){
            this.commentActual.setText(parser.nextText());
        }  
    }
    
    // finalizamos un tag cerrando las entidades que hayan que cerrarse
    private void finalizeTag(XmlPullParser parser){
        String name = parser.getName();
        
        // finaliza un comentario: se añade a la lista
        if(name.equalsIgnoreCase("item") && commentActual != null){
            this.listComments.add(commentActual); 
        }
    }
    
    
    public List<Comment> getListComments() {
        return listComments;
    }

    public void setListComments(List<Comment> listComments) {
        this.listComments = listComments;
    } 

}
