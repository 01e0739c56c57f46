package com.gi.twitterlibrary.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gi.twitterlibrary.R;
import com.gi.twitterlibrary.manager.TwitterManager;

import twitter4j.Status;

/**
 * Full-screen dialog that either posts new text or retweets a tweet; which one depends only on
 * whether a tweet was given.
 */
public class NewTweetDialog extends Dialog {

    // Tweet que se va a retuitear
    private Status tweet;
    /**
     * Text shown in the box; with a tweet, it is this text followed by the tweet's text, a null
     * text counting as empty.
     */
    private String text;

    /**
     * Constructor de la clase NewTweetDialog con solo el tweet
     *
     * @param context
     *            : Contexto al que pertenece el Diálogo
     * @param tweet
     *            : Tweet que se va a retuitear
     */
    public NewTweetDialog(Context context, Status tweet) {

        // Empty prefix, so the box shows only the tweet's own text.
        this(context, tweet, "");
    }

    /**
     * Constructor de la clase NewTweetDialog con solo el texto
     *
     * @param context
     *            : Contexto al que pertenece el Diálogo
     * @param text
     *            : Texto plano con el tweet
     */
    public NewTweetDialog(Context context, String text) {

        // With no tweet, the send button posts the box content as a new status.
        this(context, null, text);
    }

    /**
     * Constructor de la clase NewTweetDialog
     *
     * @param context
     *            : Contexto al que pertenece el Diálogo
     * @param tweet
     *            : Tweet que se va a retuitear
     * @param text
     *            : Texto plano con el tweet
     */
    public NewTweetDialog(final Context context,
                          final Status tweet,
                          final String text) {

        // Llama al contructor de la superclase
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        // Pone el Layout del diálogo
        setContentView(R.layout.dialog_tweet_create);

        // Guarda el texto para poner
        this.text = text;

        // Guarda el tweet
        this.tweet = tweet;

        // Prepara el texto
        if (this.tweet != null) {

            // Comprueba si no se han pasado datos
            if (this.text == null) {

                // Pone la cadena vacía
                this.text = "";
            }

            // Añade el texto del tweet
            this.text += tweet.getText();
        }

        // Obtiene el editText del texto
        final EditText tweetText = (EditText) findViewById(R.id.editTweetText);

        // Pone el texto al cuadro
        tweetText.setText(this.text);

        // Obtiene el botón de cancelar
        final Button btCancel = (Button) findViewById(R.id.btBack);

        // Añade un listener para el botón
        btCancel.setOnClickListener(new View.OnClickListener() {

            // Cancelling also shows the failure message before closing.
            @Override
            public void onClick(View v) {

                // Toast del fallo
                Toast.makeText(getContext(),
                        R.string.twitter_tweet_failure,
                        Toast.LENGTH_SHORT)
                        .show();

                // Cancela el diálogo
                dismiss();
            }
        });

        // Obtiene el botón para Twittear
        final Button btTweet = (Button) findViewById(R.id.btTweet);

        // The dialog closes only on a successful send; on failure it stays open with the text
        // kept, so the user can try again.
        btTweet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The box content replaces the stored text; if reading it fails, the text from
                // construction is kept.
                try {
                    // Obtiene el cuadro de texto
                    final EditText edit = (EditText) findViewById(R.id.editTweetText);

                    // Obtiene el texto a enviar
                    NewTweetDialog.this.text = edit.getText().toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Esta variable indica si se ha podido enviar el tweet o no
                boolean sent = false;

                // With a tweet, the tweet itself is retweeted and the box content is not sent, so
                // edits made there are ignored.
                if (NewTweetDialog.this.tweet == null) {
                    sent = TwitterManager.getInstance().updateStatus(NewTweetDialog.this.text);
                } else {
                    sent = TwitterManager.getInstance().retweetStatus(NewTweetDialog.this.tweet);
                }

                // Comprueba si se ha podido enviar correctamente
                if (sent) {

                    // Toast de acierto
                    Toast.makeText(getContext(),
                            R.string.twitter_tweet_success,
                            Toast.LENGTH_SHORT)
                            .show();

                    // Cancela el diálogo
                    dismiss();

                } else {
                    // Toast del fallo
                    Toast.makeText(getContext(),
                            R.string.twitter_tweet_failure,
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        // Mueve el foco al final del texto
        tweetText.requestFocus();
        // The cursor goes after the last character so typing appends to the given text.
        tweetText.setSelection(tweetText.getText().length());

        // Muestra el teclado
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
