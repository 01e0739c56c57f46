/*
 * Shows a team's squad as a list of players with name, position, birth date, shirt number, weight,
 * height, photo and an optional 360 button. onCreate reads "team_id", onCreateView inflates the
 * layout and keeps it in fragmentView, and onActivityCreated starts loadData. loadData fetches a
 * config flag and the TeamInfo in the background, then on the UI thread builds a TeamRosterAdapter
 * and shows or hides the season header. The adapter binds each Jugador through a TeamRosterWrapper
 * that caches row views, and converts weight and height to pounds and feet when the phone language
 * is English.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.lfp.data.Jugador;
import com.gi.lfp.data.TeamInfo;
import com.gi.lfp.manager.DataManager;
import com.loopj.android.image.SmartImageView;

import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.zenvivex.gi.main.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TeamRosterFragment extends Fragment {

    private static final String TAG = TeamRosterFragment.class.getSimpleName();
    /**
     * Pounds per kilogram, used by getPesoLibras.
     */
    private static final Double FACTOR_KG_LIBRAS = 2.20462262;
    /**
     * Feet per metre, used by getAlturaFeet.
     */
    private static final Double FACTOR_M_PIES = 3.28083;
    private String teamId;
    private List<Jugador> players;
    private View fragmentView;
    /**
     * Written on the background thread in loadData and read later in onPostExecute to decide
     * whether the season header shows.
     */
    private boolean teamRosterActualizado =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Without arguments teamId stays null and is passed as is to getTeamInfo.
            teamId = bundle.getString("team_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onPostExecute toggles header views on it after loading.
        fragmentView = inflater.inflate(R.layout.team_roster_list_fragment, null);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading starts here, once the view from onCreateView exists.
        loadData();
    }

    public void loadData() {
        new AsyncTask<Void, Void, TeamInfo>() {
            @Override
            protected TeamInfo doInBackground(Void... params) {
                TeamInfo result = null;

                try {
                    // The flag is read before the team fetch, so if this call throws, the team is
                    // not fetched, the result stays null and nothing on screen changes.
                    teamRosterActualizado = DataManager.INSTANCE.getConfig().isTeamRosterActualizado();
                    result = DataManager.INSTANCE.getTeamInfo(teamId);
                } catch (Exception e) {

                    e.printStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(TeamInfo result) {
                if (result != null) {
                    // Obtenemos la plantilla

                    try {
                        // Any failure reading the squad, such as a missing plantilla, falls back
                        // to an empty list, which loadAdapter ignores, so no adapter is set.
                        players = result.getPlantilla().getJugador();
                    } catch (Exception e) {
                        e.printStackTrace();
                        players = new ArrayList<Jugador>();
                    }

                    // Cargamos el adaptador.
                    loadAdapter(players);

                    // Ocultamos la cabecera con el año de la temporada si no hay que actualizar
                    // el roster

                    if(teamRosterActualizado){
                        // When the config flag is true, the season text and its separator are both
                        // hidden; otherwise both are shown.
                        fragmentView.findViewById(R.id.textviewTemporadaPlantilla).setVisibility(View.GONE);
                        fragmentView.findViewById(R.id.imageViewSeparatorPlantilla).setVisibility(View.GONE);
                    }else{
                        fragmentView.findViewById(R.id.textviewTemporadaPlantilla).setVisibility(View.VISIBLE);
                        fragmentView.findViewById(R.id.imageViewSeparatorPlantilla).setVisibility(View.VISIBLE);
                    }
                }
            }
        }.execute();
    }

    public void loadAdapter(List<Jugador> players) {
        Activity activity = getActivity();
        View fragmentView = getView();

        // Skips silently when there are no players, or when the fragment no longer has its
        // activity or view because the task finished late.
        if (players != null && players.size() > 0 && activity != null && fragmentView != null) {
            ListView list = (ListView) fragmentView.findViewById(R.id.list);

            // A new adapter is built on each load rather than updating an existing one.
            TeamRosterAdapter adapter = new TeamRosterAdapter(activity, players);
            list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * View holder stored as the row's tag. Each getter looks its child view up on first use and
     * reuses it afterwards, so a recycled row never repeats findViewById.
     */
    public class TeamRosterWrapper {

        private View base;
        private TextView name;
        private TextView date;
        private TextView position;
        private TextView dorsal;
        private TextView weight;
        private TextView height;
        private SmartImageView image;
        private Button360 button360;

        public TeamRosterWrapper(View base) {
            this.base = base;
        }

        public TextView getName() {
            if (name == null) {
                name = (TextView) base.findViewById(R.id.row_roster_name);
            }

            return name;
        }

        public TextView getDate() {
            if (date == null) {
                date = (TextView) base.findViewById(R.id.row_roster_date);
            }

            return date;
        }

        public TextView getPosition() {
            if (position == null) {
                position = (TextView) base.findViewById(R.id.row_roster_position);
            }

            return position;
        }

        public TextView getDorsal() {
            if (dorsal == null) {
                dorsal = (TextView) base.findViewById(R.id.row_roster_dorsal);
            }

            return dorsal;
        }

        public TextView getWeight() {
            if (weight == null) {
                weight = (TextView) base.findViewById(R.id.row_roster_weight);
            }
            return weight;
        }

        public TextView getHeight() {
            if (height == null) {
                height = (TextView) base.findViewById(R.id.row_roster_height);
            }
            return height;
        }

        public SmartImageView getImage() {
            if (image == null) {
                image = (SmartImageView) base.findViewById(R.id.row_roster_image);
            }

            return image;
        }

        public Button360 getButton360() {
            if (button360 == null) {
                button360 = (Button360) base.findViewById(R.id.button360);
            }
            return button360;
        }
    }

    /**
     * Clase adaptador del roster
     */

    public class TeamRosterAdapter extends ArrayAdapter<Jugador> {

        public TeamRosterAdapter(Context context, List<Jugador> objects) {
            // The resource id -1 is never inflated, because getView below builds the rows itself.
            super(context, -1, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are inflated only when the list offers no view to recycle; a recycled row keeps
            // its wrapper in the tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.row_roster, parent, false);

                convertView.setTag(new TeamRosterWrapper(convertView));
            }

            TeamRosterWrapper wrapper = (TeamRosterWrapper) convertView.getTag();
            Jugador item = getItem(position);

            String name = item.getNombre();
            String posicion = item.getPosicion();

            if (name != null) {
                wrapper.getName().setText(name);
            } else {
                wrapper.getName().setText("--");
            }

            if (posicion != null) {
                posicion = TraducePosicion(posicion);
                wrapper.getPosition().setText(posicion);
            } else {
                wrapper.getPosition().setText("--");
            }

            String date = item.getFecha_nacimiento();

            // Dates starting with "0000" count as unknown and show as "--", like a null date.
            if (date != null && !date.startsWith("0000")) {
                wrapper.getDate().setText(item.getFecha_nacimiento());
            } else {
                wrapper.getDate().setText("--");
            }

            // Los siguientes campos (dorsal, peso y altura) pueden ser nulos por lo que deberian
            // de comprobar su valor

            if (item.getDorsal() != null) {
                // A missing shirt number leaves the field empty instead of "--", unlike the other
                // fields.
                wrapper.getDorsal().setText(item.getDorsal().toString());
            } else {

                wrapper.getDorsal().setText("");
            }

            if (item.getPeso() != null) {

                // Only the English phone language switches to imperial units; every other language
                // shows the raw value.
                if (DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)) {

                    wrapper.getWeight().setText(getPesoLibras(item.getPeso()));

                } else {
                    wrapper.getWeight().setText(item.getPeso().toString());
                }


            } else {
                wrapper.getWeight().setText("--");
            }

            if (item.getAltura() != null) {
                if (DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)) {
                    wrapper.getHeight().setText(getAlturaFeet(item.getAltura()));
                } else {
                    wrapper.getHeight().setText(item.getAltura().toString());
                }

            } else {
                wrapper.getHeight().setText("--");
            }

            // A missing image becomes an empty URL, with the default player drawable given as the
            // fallback.
            String imageUrl = "";

            if (item.getImagen() != null) {
                imageUrl = item.getImagen().toString();
            }

            wrapper.getImage().setImageUrl(imageUrl, R.drawable.jugador_image_defecto);


            // The 360 button is loaded with the player id only when the config enables the SDK.
            if (DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()) {
                LaLiga360.Event event = new LaLiga360.Event(item.getId_jugador(), null, SDK360Event.TYPE.PLAYER);
                wrapper.getButton360().load("66", event);
            }

            return convertView;
        }

        public String getPesoLibras(Object peso) {

            String s = "--";

            try {


                // Only the first space-separated token is parsed. For "75 kg" that is 75, and 75
                // times 2.20462262 gives about 165.35, which intValue truncates to "165 lbs". Any
                // parse failure, including a null argument, leaves "--".
                Double p = Double.valueOf(peso.toString().split(" ")[0]);
                Double pl = p * FACTOR_KG_LIBRAS;
                s = String.valueOf(pl.intValue()) + " lbs";

            } catch (Exception e) {
            }

            return s;
        }

        private String TraducePosicion(String posicionEntrada) {

            // Se hace la traducion de la posicion al idioma de la aplicacion

            String posicionRetorno = posicionEntrada;

            // The checks are independent, so when the text contains several fragments the last
            // match wins, and text matching none is returned unchanged. The fragments drop the
            // first letter, so "Portero" and "portero" both match.
            if (posicionEntrada.contains("ortero")) {
                posicionRetorno = getContext().getResources().getString(R.string.team_roster_position_Portero);
            }
            if (posicionEntrada.contains("efensa")) {
                posicionRetorno = getContext().getResources().getString(R.string.team_roster_position_Defensa);
            }
            if (posicionEntrada.contains("entrocampista")) {
                posicionRetorno = getContext().getResources().getString(R.string.team_roster_position_Centrocampista);
            }
            if (posicionEntrada.contains("elantero")) {
                posicionRetorno = getContext().getResources().getString(R.string.team_roster_position_Delantero);
            }
            if (posicionEntrada.contains("ntrenador")) {
                posicionRetorno = getContext().getResources().getString(R.string.team_roster_position_Entrenador);
            }


            return posicionRetorno;
        }

        public String getAlturaFeet(Object altura) {

            String s = "--";

            try {

                // Commas become dots before parsing, so "1,85 m" reads as 1.85; times 3.28083 that
                // gives about 6.07, formatted as "6.07 ft". Failures leave "--".
                Double h = Double.valueOf(altura.toString().replaceAll(",", ".").split(" ")[0]);

                Double h1 = h * FACTOR_M_PIES;
                DecimalFormat df = new DecimalFormat("0.00");
                s = df.format(h1).toString() + " " + "ft";

            } catch (Exception e) {
            }
            return s;
        }
    }
}
