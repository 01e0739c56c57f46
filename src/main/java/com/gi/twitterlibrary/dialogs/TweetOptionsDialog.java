package com.gi.twitterlibrary.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gi.twitterlibrary.R;
import com.gi.twitterlibrary.listeners.FollowUserListener;
import com.gi.twitterlibrary.listeners.GoToURLListener;
import com.gi.twitterlibrary.listeners.NewTweetListener;
import com.gi.twitterlibrary.listeners.ReTweetListener;
import com.gi.twitterlibrary.manager.TwitterManager;

import twitter4j.HashtagEntity;
import twitter4j.Status;
import twitter4j.URLEntity;
import twitter4j.UserMentionEntity;

/**
 * Lists one button per action on a tweet, in this order: retweet, follow and mention the author,
 * then one per mention, hashtag and URL. A null layout or tweet adds no buttons. When the author's
 * display name, after trimming, starts with "#", the follow and author mention buttons are left
 * out. Follow uses the screen name, while the author mention uses the display name. Hashtag and
 * mention buttons open a new tweet prefilled with the full hashtag or user name, and each URL
 * button shows the tweet's URL but opens its expanded form.
 */
public class TweetOptionsDialog extends Dialog {

    /**
     * Placeholder in the localized button labels; String.replace swaps every occurrence for the
     * user, hashtag or URL.
     */
    private static final String KEY_PARAMETER = "%@";

    /**
     * Constructor de la clase TweetOptionsDialog
     *
     * @param context
     *            : Contexto al que pertenece el Diálogo
     * @param tweet
     *            : Tweet del que se muestran las opciones
     */
    public TweetOptionsDialog(final Context context,
                              final Status tweet) {

        // Llama al contructor de la superclase
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        // Pone el Layout del diálogo
        setContentView(R.layout.dialog_tweet_options);

        // Layout con las opciones
        final LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayoutOptions);

        // Crea los botones para la ventana
        createButtons(layout, tweet);

        // Invalida la vista interna
        layout.invalidate();

        // Obtiene el botón de cancelar
        final Button btCancel = (Button) findViewById(R.id.btCancel);
        // The text appearance is set in code, so it applies whatever style the layout gives the
        // button.
        btCancel.setTextAppearance(layout.getContext(),
                R.style.text_white_medium_bold);
        // Cancel only closes the dialog; no action is taken.
        btCancel.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cierra la ventana
                dismiss();
            }
        });
    }

    /**
     * Crea los botones a partir del tweet que se requiere
     *
     * @param layout
     *            : Layout resultante donde tienen que cargarse los botones
     * @param tweet
     *            : Tweet de donde se obtienen los datos
     */
    private void createButtons(final LinearLayout layout,
                               final Status tweet) {

        // Comprueba si se tienen que crear botones
        if ((layout != null) && (tweet != null)) {

            // Usuario del tweet
            String fromUser = tweet.getUser().getName();

            // Usuario del tweet
            String screenName = tweet.getUser().getScreenName();

            // Obtiene los hashtags del tweet
            HashtagEntity[] hashTags = tweet.getHashtagEntities();

            // Obtiene las menciones del tweet
            UserMentionEntity[] userMentions = tweet.getUserMentionEntities();

            // Obtiene las urls del tweet
            URLEntity[] urls = tweet.getURLEntities();

            // Añade el botón para hacer RT
            addRetweetButton(layout, tweet);

            // Comprueba si el tweet viene de un usuario
            if (!fromUser.trim().startsWith("#")) {

                // Añade el botón para seguir al usuario
                addFollowButton(layout, screenName);

                // Añade la mención al usuario
                addMentionButton(layout, fromUser);
            }

            // Recorre todas las menciones del tweet
            for (UserMentionEntity m : userMentions) {
                // Añade el botón de mención al tweet
                addMentionButton(layout, m.getScreenName());
            }

            // Recorre la lista de hastags para crear botones
            for (HashtagEntity h : hashTags) {

                // Añade el botón
                addHashTagButton(layout, h);
            }

            // Recorre la lista de las direcciones para crear botones
            for (URLEntity url : urls) {

                // Añade el botón
                addGoToButton(layout, url);
            }
        }
    }

    /**
     * Crea un botón con el texto indicado
     *
     * @param layout
     *            : Layout resultante donde tienen que cargarse los botones
     * @param btText
     *            : Texto del botón
     * @return
     */
    private Button createButton(final LinearLayout layout,
                                final String btText) {

        // Crea el botón que se devolverá
        Button b = new Button(layout.getContext());

        // Establece los parámetros
        b.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Buttons are built in code, not from a layout, so each gets its text style here.
        b.setTextAppearance(layout.getContext(), R.style.text_black_medium_bold);

        // Establece el texto
        b.setText(btText);

        // Creating the button does not attach it; each caller adds it to the layout.
        return b;
    }

    /**
     * Añade un botón para una URL del tweet
     *
     * @param layout
     *            : Layout con todos los botones
     * @param url
     *            : Objeto con la URL a la que se le tiene que generar un botón
     */
    private void addGoToButton(final LinearLayout layout,
                               final URLEntity url) {

        // Comprueba si se tienen que establecer menciones
        if ((layout != null) && (url != null)) {

            // Obtiene el texto para el botón
            String btText = layout.getContext().getString(R.string.twitter_goto).replace(KEY_PARAMETER, url.getURL().toString());

            // Crea el botón que se devolverá
            Button b = createButton(layout, btText);

            // Establece un listener para el botón
            b.setOnClickListener(new GoToURLListener(url.getExpandedURL()));

            // Añade el elemento al layout
            layout.addView(b);
        }
    }

    /**
     * Añade un botón para seguir al usuario
     *
     * @param layout
     *            : Layout con todos los botones
     * @param fromUser
     *            : Usuario al que se quiere seguir
     */
    private void addFollowButton(final LinearLayout layout,
                                 final String fromUser) {

        // Comprueba si se tienen que establecer menciones
        if ((layout != null) && (fromUser != null)) {

            // Obtiene el texto para el botón
            String btText = layout.getContext().getString(R.string.twitter_follow).replace(KEY_PARAMETER, TwitterManager.getFullUserName(fromUser));

            // Crea el botón que se devolverá
            Button b = createButton(layout, btText);

            // Establece un listener para el botón
            b.setOnClickListener(new FollowUserListener(fromUser));

            // Añade el elemento al layout
            layout.addView(b);
        }
    }

    /**
     * Añade un botón para un hashtag del tweet
     *
     * @param layout
     *            : Layout con todos los botones
     * @param hashTag
     *            : Objeto con el hastag al que se le tiene que generar un botón
     */
    private void addHashTagButton(final LinearLayout layout,
                                  final HashtagEntity hashTag) {

        // Comprueba si se tienen que establecer menciones
        if ((layout != null) && (hashTag != null)) {

            // Obtiene el hashtag
            String tag = hashTag.getText();

            // Obtiene el texto para el botón
            String btText = layout.getContext().getString(R.string.twitter_hashtag).replace(KEY_PARAMETER, TwitterManager.getFullHashTag(tag));

            // Crea el botón que se devolverá
            Button b = createButton(layout, btText);

            // Establece un listener para el botón
            b.setOnClickListener(new NewTweetListener(TwitterManager
                    .getFullHashTag(tag)));

            // Añade el elemento al layout
            layout.addView(b);
        }
    }

    /**
     * Añade un botón para la mención que se le va a hacer a un usuario
     *
     * @param layout
     *            : Layout con todos los botones
     * @param fromUser
     *            : Usuario al que se le intenta mencionar como contestación
     */
    private void addMentionButton(final LinearLayout layout,
                                  final String fromUser) {

        // Comprueba si se tienen que establecer menciones
        if ((layout != null) && (fromUser != null)) {

            // Obtiene el texto para el botón
            String btText = layout.getContext().getString(R.string.twitter_mention).replace(KEY_PARAMETER, TwitterManager.getFullUserName(fromUser));

            // Crea el botón que se devolverá
            Button b = createButton(layout, btText);

            // Establece un listener para el botón
            b.setOnClickListener(new NewTweetListener(TwitterManager
                    .getFullUserName(fromUser)));

            // Añade el elemento al layout
            layout.addView(b);
        }
    }

    /**
     * Añade un botón para hacer Retweet
     *
     * @param layout
     *            : Layout con todos los botones
     * @param tweet
     *            : Tweet que se quiere retuitear
     */
    private void addRetweetButton(final LinearLayout layout,
                                  final Status tweet) {

        // Comprueba si se tienen que establecer menciones
        if ((layout != null) && (tweet != null)) {

            // Crea el botón que se devolverá
            Button b = createButton(layout, "");

            // Pone el texto del botón
            b.setText(R.string.twitter_retweet);

            // Establece un listener para el botón
            b.setOnClickListener(new ReTweetListener(tweet));

            // Añade el elemento al layout
            layout.addView(b);
        }
    }
}
