package com.gi.twitterlibrary.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.gi.twitterlibrary.R;
import com.gi.twitterlibrary.listeners.TweetOptionsListener;
import com.gi.twitterlibrary.utils.DrawableManager;
import com.gi.twitterlibrary.wrapper.TwitterWrapper;
import com.gi.twitterlibrary.wrapper.TwitterWrapperBase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import twitter4j.Status;
import twitter4j.User;

/**
 * One row per tweet; rows are recycled, and each row keeps its view wrapper in its tag so views
 * are looked up only once.
 */
public class TwitterAdapter extends ArrayAdapter<Status> {

    // VARIABLES
    //TAGs
    private static final String tag = TwitterAdapter.class.getSimpleName();

    //Contenido
    private static final String[] monthsEN = { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
    private static final String[] monthsES = { "ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic"};

    //Contexto
    private Activity activityContext;

    private int rowLayoutResId;

    //Maneja la carga/almacenamiento/reciclaje de las imágenes
    private DrawableManager drawableManager;

    // MÉTODOS
    /**
     * Constructor del Adapter para la lista de tweets
     *
     * @param context: Contexto al que pertenece el Adapter
     * @param objects: Lista de tweets a cargar
     */
    public TwitterAdapter(Activity context, List<Status> objects) {

        //Llama al contructor de la clase superior con la lista de muestras
        super(context, 0, objects);

        // Guarda el contexto
        this.activityContext = context;

        // This constructor always uses the default row layout; the other one takes any id, and an
        // id of zero or less falls back to the default when the first row is inflated.
        rowLayoutResId = R.layout.row_twitter;

        //Inicia el framework de imagen
        drawableManager = new DrawableManager(context);
    }

    /**
     * Otro constructor del adapter
     *
     * @param context
     *            : Contexto de la activity
     * @param objects
     *            : Objeto con los tweets que tiene que cargar
     * @param rowLayoutId
     *            : Layout de la fila que hay que cargar
     */
    public TwitterAdapter(final Activity context,
                          final List<Status> objects,
                          final int rowLayoutId) {

        // Llama al contructor de la clase superior con la lista de muestras
        super(context, -1, objects);

        // Guarda el contexto
        activityContext = context;

        // Obtiene el layout de la fila
        rowLayoutResId = rowLayoutId;

        // Inicia el framework de imagen
        drawableManager = new DrawableManager(context);
    }

    /**
     * Carga la vista de cada uno de los tweets. Si la vista ya existe no la
     * carga.
     *
     * @param position
     * @param listItem
     * @return
     */
    public View getView(final int position,
                        final View listItem,
                        final ViewGroup viewGroup) {
        // A recycled row already carries its wrapper in its tag, so only new rows are inflated;
        // the layout must hold the views the wrapper from getWrapperInstance expects.
        View row = listItem;
        //Valores de las vistas
        TwitterWrapperBase holder = null;

        /*
         * Comprueba si la vista ha sido crea con anterioridad y si no la crea
		 */
        if(row == null) {

            /*
             * Obtenido el Layout correcto, se procede a crear la vista
			 */
            // Se crea una nueva vista
            LayoutInflater vi = activityContext.getLayoutInflater();

            // An id of zero or less means no layout was given, so the default row layout is used.
            if (rowLayoutResId <= 0) {
                rowLayoutResId = R.layout.row_twitter;
            }

            // Inicia el layout
            row = vi.inflate(rowLayoutResId, viewGroup, false);

            // Obtiene el wrapper
            holder = getWrapperInstance(row);

            // Pone el wrapper al layout
            row.setTag(holder);
        } else {
            // Obtiene el wrapper de la vista reutilizada
            holder = (TwitterWrapperBase) row.getTag();
        }
        /* ****************************** */

        // Obtiene el item actual
        Status tweet = getItem(position);

        // Obtiene el usuario del tweet
        User user = tweet.getUser();

        //URL de la imagen
        String urlString = user.getProfileImageURL();

        //Imagen a cargar
        setImageDrawable(holder, user, urlString);

        //Texto del tweet
        if (tweet.getText() != null) {
            // A null text leaves whatever the recycled row showed before.
            holder.getText().setText(tweet.getText());
        }

        // Nombre del usuario que ha creado el tweet
        holder.getAuthor().setText(user.getName());

        // Nombre del usuario
        holder.getUsername().setText("@" + user.getScreenName());

        // Fecha del tweet
        holder.getDate().setText(howMuchTime(tweet.getCreatedAt()));

        // Listener para las opciones del tweet
        row.setOnClickListener(new TweetOptionsListener(tweet));

        return row;
    }

    /**
     * Override point for the avatar; by default the name, URL and image view go to the drawable
     * manager, which loads on its own thread.
     */
    protected void setImageDrawable(final TwitterWrapperBase holder,
                                    final User user,
                                    final String urlString) {
        drawableManager.fetchDrawableOnThread(user.getName(), urlString, holder.getImage());
    }

    /**
     * Calcula cuánto tiempo ha pasado desde que se creó un tweet
     *
     * @param createdAt
     *            : Fecha de creación del tweet
     * @return: String que muestra cuánto tiempo hace que se creó. El resultado
     *          puede ser minutos, horas o la fecha (día y mes).
     */
    private String howMuchTime(final Date createdAt) {

        // Almacena el resultado
        String res = "";

        // Tiempo actual
        long now = new Date().getTime();

        // Tiempo cuando se creó
        long createdAtMillis = createdAt.getTime();

        // Diferencia, en segundos
        double diff = (now - createdAtMillis) / 1000;

        // Más de una hora
        if (diff > 3600) {

            // Más de un día
            if (diff > 86400) {

                // Calendario
                Calendar d = Calendar.getInstance();

                // Pone la fecha en el calendario
                d.setTime(createdAt);

                // Obtiene el día
                res = String.valueOf(d.get(Calendar.DAY_OF_MONTH));

                // Month names always come from the English table; Calendar.MONTH is zero-based, so
                // index 0 is "jan" and a tweet from the 5th of March shows "5 mar".
                String[] months = monthsEN;

                // Pone el mes
                res += " " + months[d.get(Calendar.MONTH)];

            } else {
                // Between one hour and one day, shown as whole hours rounded down: 5400 s gives
                // 1.5, shown as "1h"; exactly 86400 s still lands here as "24h".
                long hours = (long) Math.floor((diff / 60) / 60);

                // Horas hasta la fecha
                res = String.valueOf(hours) + "h";
            }

        } else {
            // Up to one hour, shown as whole minutes rounded down: 3599 s gives "59m" and exactly
            // 3600 s gives "60m"; a creation time in the future gives a negative count.
            long min = (long) Math.floor(diff / 60);

            // Minutos hasta la fecha
            res = String.valueOf(min) + "m";
        }

        return res;
    }

    /**
     * Override to supply another wrapper for custom row layouts; it is called once per inflated
     * row.
     */
    public TwitterWrapperBase getWrapperInstance(final View base) {
        return new TwitterWrapper(base);
    }

    /**
     * Thread para cargar una imagen a un ImageView.
     */
    public class ImageThread extends Thread {

        // Url que se quiere cargar
        private String urlString;

        // View a la que se le tiene que cargar la imagen
        private ImageView view;

        /**
         * Constructor del Thread de imagen
         *
         * @param urlString
         *            : URL que hay que cargar
         * @param view
         *            : View en la que hay que pintar la imagen
         */
        public ImageThread(String urlString, ImageView view) {

            this.urlString = urlString;
            this.view = view;
        }

        /**
         * The drawable is fetched on this thread and then posted to the view, because views may
         * only be changed from the UI thread.
         */
        public void run() {
            super.run();

            // Crea las propiedades para la imagen
            final Drawable drawable = drawableManager.fetchDrawable(urlString);

            // Actualiza el Drawable del ImageView
            view.post(new Runnable() {

                @Override
                public void run() {
                    view.setImageDrawable(drawable);
                    view.invalidate();
                }
            });
        }

    }
}
