package es.weldaria.sdk360.login.adapters;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.sdk.LaLiga360;

import java.util.ArrayList;

/**
 * Adapter for choosing teams. A heart marks the single main team and stars mark favourites. Rows
 * cannot be selected as list items; choices are made only through the two icons.
 */
public class ListTeamsAdapter extends BaseAdapter
{
    private ArrayList<LaLiga360.Team> teams = null;
    private Context context = null;
    private LaLiga360.Team mainTeam;
    private LaLiga360.Team defaultMainTeam;
    private ArrayList<LaLiga360.Team> defaultFavouriteTeams;
    private ArrayList<ViewHolder> viewHolders = new ArrayList<>();
    private SparseBooleanArray favChoices = new SparseBooleanArray();
    private ViewHolder lastView= null;

    /**
     * Constructor
     */
    public ListTeamsAdapter(Context c, ArrayList<LaLiga360.Team> teams)
    {
        this.context = c;
        this.teams = teams;
    }

    @Override
    public int getCount()
    {
        return teams.size();
    }

    @Override
    public Object getItem(int i)
    {
        return teams.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Returning false keeps rows from reacting to taps, so only the heart and star listeners
        // change the selection.
        return false;
    }

    /**
     * Ponemos el equipo que se ha seleccionado antes añadiendolo al widget
     *
     * @param defaultMainTeam, equipo principal seleccionado con anterioridad
     */
    public void setDefaultMainTeam(LaLiga360.Team defaultMainTeam)
    {
        this.defaultMainTeam = defaultMainTeam;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        if (view == null)
        {
            // Creamos la vista a partir del xml
            view = LayoutInflater.from(context).inflate(R.layout.fragment_login360_register_complete_team_cell, viewGroup, false);
            // Asignamos a la vista el viewholder con sus componentes.
            view.setTag(new ViewHolder(view, i));
        }
        ListTeamsAdapter.ViewHolder holder = (ListTeamsAdapter.ViewHolder) view.getTag();
        holder.position = i;
        LaLiga360.Team team = teams.get(i);

        // Rellenamos la vista
        // Cargamos la imagen
        Picasso.get().load(team.picture).into(holder.icon);
        holder.name.setText(team.displayName);

        // The star and favourite flag are reset first because a recycled row may still show the
        // previous team's state.
        holder.checkBoxFav.setImageResource(R.drawable.checkbox_star_off);
        holder.isFavourite = false;
        // Miramos si está el equipo principal por defecto
        if ((mainTeam == null && defaultMainTeam != null && defaultMainTeam.id == team.id)
                || (mainTeam != null && mainTeam.id == team.id))
        {
            holder.checkBoxMain.setImageResource(R.drawable.checkbox_heart_on);
            holder.checkBoxFav.setImageResource(R.drawable.checkbox_star_on);
            holder.isFavourite = true;
            lastView= holder;
            this.mainTeam= team;
        } else
        {
            holder.checkBoxMain.setImageResource(R.drawable.checkbox_heart_off);
            // A recycled row no longer shows the main team.
            if (lastView == holder)
                lastView = null;
        }
        // Miramos si está algún equipo por defecto
        if (defaultFavouriteTeams != null)
        {
            for (LaLiga360.Team defTeam : defaultFavouriteTeams)
            {
                if (defTeam.id == team.id)
                {
                    holder.isFavourite = true;
                    holder.checkBoxFav.setImageResource(R.drawable.checkbox_star_on);
                }
            }
        }
        // The user's stored choices take precedence over the defaults.
        if (favChoices.indexOfKey(i) >= 0)
        {
            holder.isFavourite = favChoices.get(i);
            holder.checkBoxFav.setImageResource(holder.isFavourite ? R.drawable.checkbox_star_on : R.drawable.checkbox_star_off);
        }
        favChoices.put(i, holder.isFavourite);
        // Each recycled holder is kept once in the list.
        if (!viewHolders.contains(holder))
            viewHolders.add(holder);

        return view;
    }

    /**
     * Equipos favoritos por defecto.
     *
     * @param defaultFavouriteTeams, equipos favoritos seleccionados con anterioridad
     */
    public void setDefaultFavouriteTeams(ArrayList<LaLiga360.Team> defaultFavouriteTeams)
    {
        this.defaultFavouriteTeams = defaultFavouriteTeams;
    }

    /**
     * Método que nos llamará a la función para seleccionar el equipo principal añadiendo el
     * corazón y asignando la estrella como favorito para que se vea seleccionado.
     *
     * @param holder, el holder para después añadir a la lista de hch
     * @param i, posición del objeto para buscarlo en las listas de equipos y de hch
     */
    public void onMainTeamSelected(ViewHolder holder, int i)
    {
        // Si se vuelve a seleccionar lo mismo no hacemos nada
        if(mainTeam!= null){
            LaLiga360.Team team= teams.get(i);
            if(team.equals(mainTeam))
                return;
        }

        // Recorremos los viewholders y quitamos todos los corazones
        for (ListTeamsAdapter.ViewHolder _holder : viewHolders)
        {
            _holder.checkBoxMain.setImageResource(R.drawable.checkbox_heart_off);
        }
        //Lo añadimos a la vista
        holder.checkBoxMain.setImageResource(R.drawable.checkbox_heart_on);
        holder.checkBoxFav.setImageResource(R.drawable.checkbox_star_on);
        holder.isFavourite = true;
        favChoices.put(i, true);
        //Recorremos la lista de equipos para desmarcar la estrella del equipo principal anterior.
        for (int e = 0; e < viewHolders.size(); e++)
        {
            if(lastView!= null){
                if (lastView.name.getText().equals(viewHolders.get(e).name.getText()))
                {
                    viewHolders.get(e).checkBoxFav.setImageResource(R.drawable.checkbox_star_off);
                    viewHolders.get(e).isFavourite = false;
                }
            }
        }
        if (mainTeam != null && teams.indexOf(mainTeam) >= 0)
        {
            favChoices.put(teams.indexOf(mainTeam), false);
        }
        mainTeam = teams.get(i);
        lastView= holder;
    }

    /**
     * This toggles the favourite flag and star of one row and leaves the main team untouched.
     */
    private void onFavTeamSelected(ViewHolder holder)
    {
        holder.isFavourite = !holder.isFavourite;
        holder.checkBoxFav.setImageResource(holder.isFavourite ? R.drawable.checkbox_star_on : R.drawable.checkbox_star_off);
        favChoices.put(holder.position, holder.isFavourite);
    }

    public LaLiga360.Team getMainTeam(){
        return mainTeam;
    }

    /**
     * Returns the teams of rows flagged as favourite, skipping the main team (matched by id). A
     * team with id 3 is added at most once; other ids are added once per flagged row.
     */
    public ArrayList<LaLiga360.Team> getFavTeams()
    {
        ArrayList<LaLiga360.Team> favs = new ArrayList<>();
        boolean activado = false;
        for (int k = 0; k < favChoices.size(); k++)
        {
            if (favChoices.valueAt(k))
            {
                // The stored position is used as an index into teams.
                LaLiga360.Team team = teams.get(favChoices.keyAt(k));
                if(mainTeam != null)
                {
                    if (mainTeam!= null && mainTeam.id == team.id)
                    {
                        continue;
                    }
                }
                if (team.id != 3)
                {
                    favs.add(team);
                } else
                {
                    if(!activado)
                    {
                        favs.add(team);
                        activado = true;
                    }
                }

            }
        }
        Log.d("TEAMS/TEAMS", favs.size() + " ");
        return favs;
    }

    /**
     * ViewHolder para la lista de equipos
     */
    public class ViewHolder{
        public int position; //Posicion del holder
        public ImageView icon; // Imagen del equipo
        public TextView name; //Nombre del equipo
        public ImageView checkBoxMain; //Checkbox de equipo principal
        public ImageView checkBoxFav; //Checkbox de equipo favorito
        public boolean isFavourite = false; //Booleano para saber si es favorito o no

        /**
         * Constructor del viewHolder
         */
        public ViewHolder(View view, int position){
            this.position = position;
            this.icon = (ImageView) view.findViewById(R.id.team_icon);
            this.name = (TextView) view.findViewById(R.id.team_name);
            this.checkBoxMain = (ImageView) view.findViewById(R.id.checkbox_main);
            this.checkBoxFav = (ImageView) view.findViewById(R.id.checkbox_fav);
            this.checkBoxMain.setOnClickListener(new View.OnClickListener()
            {
                // Equipo principal elegido
                @Override
                public void onClick(View view)
                {
                    onMainTeamSelected(ViewHolder.this, ViewHolder.this.position);
                }
            });

            this.checkBoxFav.setOnClickListener(new View.OnClickListener()
            {
                // Equipo favorito elegido
                @Override
                public void onClick(View view)
                {
                    onFavTeamSelected(ViewHolder.this);
                }
            });
        }
    }
}
