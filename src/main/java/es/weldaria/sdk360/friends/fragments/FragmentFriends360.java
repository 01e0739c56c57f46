/*
 * Shows an invite screen with five source tabs. The agenda tab loads the device's contacts on a
 * background thread into a searchable list; the other four show a panel with one button that opens
 * an external app carrying the header and body text. onViewCreated first binds views through
 * configurarReferencias, then reads header and body from the host activity's intent, then selects
 * the FACEBOOK source. The amigos list is filled by the loader thread and read by the search
 * listener. The flipper's child 0 is used for the contact list and child 1 for the share panel.
 */
package es.weldaria.sdk360.friends.fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.friends.adapters.FriendsUpRecyclerAdapter;
import es.weldaria.sdk360.friends.models.Friend;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.ArrayList;

/**
 * Hosted by an activity whose intent supplies the "header" and "body" extras; the back button and
 * the back arrow both end that activity, not just this fragment.
 */
public class FragmentFriends360 extends FragmentBackCallback {

    /**
     * Kept so that configurarReferencias and the Snackbar calls in click handlers can reach the
     * inflated layout after onViewCreated returns.
     */
    private View view;
    // recycler view arriba
    private RecyclerView recyclerViewFriendsUp;

    /**
     * Never updated in place: a new instance replaces it on every search keystroke and on every
     * contact load.
     */
    private FriendsUpRecyclerAdapter friendsUpRecyclerAdapter;
    private TextView btnAtras;
    private ProgressBar progressBar;
    /**
     * Assigned only when a contact load finishes, so the recycler gets its layout manager at that
     * point.
     */
    private CustomLayoutManager layoutManagerUp;
    private SearchView searchFriends;
    private TextView txt_search;
    private RelativeLayout search_box;
    private ViewFlipper flipper;
    private TextView txtFriends;
    private Button btnConnect;
    /**
     * Each of these tabs calls conectarConAPI with its own Friend.TYPE when clicked.
     */
    private RelativeLayout fbFilter, twitterFilter, whatsFilter, contactsFilter, emailFilter;
    /**
     * Stays null until the agenda source is first chosen; the search listener does nothing while
     * it is null.
     */
    private ArrayList<Friend> amigos;

    /**
     * Read from the intent extras, which gives null when an extra is absent; every shared message
     * is header, a blank line, then body.
     */
    private String header;
    private String body;


    /**
     * listener del filtro
     */
    SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to the SearchView's default handling, since the
            // filtering has already run on each change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {


            if (amigos != null) {
                // filtrar los elementos de arriba.
                newText = newText.toLowerCase();
                ArrayList<Friend> filteredListUp = new ArrayList<>();
                for (int i = 0; i < amigos.size(); i++) {
                    String text = amigos.get(i).getNombre().toLowerCase();
                    if (text.contains(newText)) {
                        filteredListUp.add(amigos.get(i));
                    }
                }
                // Header and body go to each adapter so the rows can share the same invite text as
                // the buttons.
                friendsUpRecyclerAdapter = new FriendsUpRecyclerAdapter(filteredListUp, getActivity(), header, body);
                recyclerViewFriendsUp.setAdapter(friendsUpRecyclerAdapter);
                friendsUpRecyclerAdapter.notifyDataSetChanged();


                // filtrar elementos de abajo.
                ArrayList<Friend> filteredListDown = new ArrayList<>();
                for (int i = 0; i < amigos.size(); i++) {
                    String text = amigos.get(i).getNombre().toLowerCase();
                    if (text.contains(newText)) {
                        filteredListDown.add(amigos.get(i));
                    }
                }
            }
            // True tells the SearchView the change was handled here.
            return true;
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_friends360, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be stored before configurarReferencias, which looks every view up through this
        // field.
        this.view = view;
        // recuperar referencias
        configurarReferencias();

        // campos de busqueda
        searchFriends.setOnQueryTextListener(listener);

        // Overrides the child 0 that configurarReferencias just set; the FACEBOOK selection below
        // sets child 1 again.
        flipper.setDisplayedChild(1);

        header = getActivity().getIntent().getStringExtra("header");
        body = getActivity().getIntent().getStringExtra("body");

        // Default source on opening: the share panel, with the search box hidden.
        conectarConAPI(Friend.TYPE.FACEBOOK);


        // Lets a tap anywhere on the surrounding box expand the search field, not only a tap on
        // its icon.
        search_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFriends.setIconified(false);
            }
        });

        // The hint label is hidden while the field is expanded and shown again when it closes.
        searchFriends.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_search.setVisibility(View.GONE);
            }
        });

        searchFriends.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                txt_search.setVisibility(View.VISIBLE);
                // Returning false lets the SearchView carry out its normal collapse.
                return false;
            }
        });
    }


    /**
     * Binds every view field and attaches the tab and back listeners. The methods that use these
     * fields assume this has already run.
     */
    private void configurarReferencias() {
        btnAtras = (TextView) view.findViewById(R.id.toolbarFriendsBack);
        btnAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity; the transition keeps the incoming screen still
                // and slides this one down.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.spinner_contactos);

        recyclerViewFriendsUp = (RecyclerView) view.findViewById(R.id.list_up_friends);
        searchFriends = (SearchView) view.findViewById(R.id.etFriends);
        txt_search = (TextView) view.findViewById(R.id.txt_search);
        search_box = (RelativeLayout) view.findViewById(R.id.search_box);
        flipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);
        txtFriends = (TextView) view.findViewById(R.id.TVfriendsConnect);
        btnConnect = (Button) view.findViewById(R.id.BTNfriendsConnect);

        flipper.setDisplayedChild(0);

        fbFilter = (RelativeLayout) view.findViewById(R.id.fbFilter);
        fbFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conectarConAPI(Friend.TYPE.FACEBOOK);
            }
        });

        twitterFilter = (RelativeLayout) view.findViewById(R.id.twitterFilter);
        twitterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conectarConAPI(Friend.TYPE.TWITTER);
            }
        });

        whatsFilter = (RelativeLayout) view.findViewById(R.id.whatsFilter);
        whatsFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conectarConAPI(Friend.TYPE.WHATSAPP);
            }
        });

        contactsFilter = (RelativeLayout) view.findViewById(R.id.contactsFilter);
        contactsFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conectarConAPI(Friend.TYPE.AGENDA);
            }
        });
        emailFilter = (RelativeLayout) view.findViewById(R.id.emailFilter);
        emailFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conectarConAPI(Friend.TYPE.EMAIL);
            }
        });
    }

    /**
     * Linear layout manager whose vertical scrolling can be switched off. Scrolling is allowed
     * only when the flag is true and the base class also allows it.
     */
    class CustomLayoutManager extends LinearLayoutManager {

        private boolean isScrollEnabled = true;

        public CustomLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Example: with the flag false this returns false even on a vertical layout, so the
            // list won't scroll.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the default back handling, with the slide-down animation for both enter
        // and exit.
        getActivity().overridePendingTransition(R.anim.anim_slide_down, R.anim.anim_slide_down);
    }


    /**
     * Abrir los intents para compartir o cargar los contactos de la agenda
     *
     * @param tipo red o fuente de contactos elegida
     */
    private void conectarConAPI(final Friend.TYPE tipo) {
        // dependiendo acceder a la api o a la agenda
        switch (tipo) {
            // Every case except AGENDA shows child 1, hides and clears the search box, and labels
            // the text and button for the source. It also replaces the button's click listener, so
            // only the action of the most recently chosen source runs.
            case FACEBOOK:
                flipper.setDisplayedChild(1);
                showSearchView(false);
                txtFriends.setText(getResources().getString(R.string.sdk360_holderFacebook));
                btnConnect.setText(getResources().getString(R.string.sdk360_holderFacebook));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The same header, blank line, body text is built for every source.
                            String text = header + "\n\n" + body;
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            // Limiting the send intent to one package makes startActivity throw
                            // when that app isn't installed. The catch turns that into a Snackbar
                            // message.
                            sendIntent.setPackage("com.facebook.orca");
                            startActivity(sendIntent);
                        } catch (Exception e) {
                            Snackbar.make(view, getString(R.string.NoFacebook), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });

                break;
            case TWITTER:
                flipper.setDisplayedChild(1);
                showSearchView(false);
                txtFriends.setText(getResources().getString(R.string.sdk360_holderTwitter));
                btnConnect.setText(getResources().getString(R.string.sdk360_holderTwitter));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent twitterIntent = new Intent();
                            String mPACKAGE = "com.twitter.android";
                            String mCLASS = ".DMActivity";
                            // Builds an explicit component by joining the package with the
                            // relative class name, giving the full class name. Starting it throws
                            // if the component can't be found, and the catch shows a message.
                            twitterIntent.setComponent(new ComponentName(mPACKAGE,
                                    mPACKAGE + mCLASS));
                            String text = header + "\n\n" + body;
                            twitterIntent.putExtra(Intent.EXTRA_TEXT, text);
                            startActivity(twitterIntent);
                        } catch (Exception e) {
                            Snackbar.make(view, getString(R.string.NoTwitter), Snackbar.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case WHATSAPP:
                flipper.setDisplayedChild(1);
                showSearchView(false);
                txtFriends.setText(getResources().getString(R.string.sdk360_holderWhatsapp));
                btnConnect.setText(getResources().getString(R.string.sdk360_holderWhatsapp));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent whatsappIntent = new Intent();
                            String text = header + "\n\n" + body;
                            whatsappIntent.setAction(Intent.ACTION_SEND);
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
                            whatsappIntent.setType("text/plain");
                            // Same pattern as the first source: a plain-text send limited to one
                            // package, with a Snackbar when it can't start.
                            whatsappIntent.setPackage("com.whatsapp");
                            startActivity(whatsappIntent);
                        } catch (Exception e) {
                            Snackbar.make(view, getString(R.string.NoWhatsapp), Snackbar.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case AGENDA:
                // The agenda source doesn't touch the button; it shows the search box and starts
                // the contact load, which switches the flipper to child 0.
                showSearchView(true);
                cogerContactos();
                break;
            case EMAIL:
                flipper.setDisplayedChild(1);
                showSearchView(false);
                txtFriends.setText(getResources().getString(R.string.sdk360_holderEmail));
                btnConnect.setText(getResources().getString(R.string.sdk360_holderEmail));
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String text = header + "\n\n" + body;
                            // First tries one specific compose activity by explicit class name.
                            // Any exception falls through to the generic mailto chooser below.
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.setType("plain/text");
                            sendIntent.setData(Uri.parse(""));
                            sendIntent.setClassName("com.google.android.gm",
                                    "com.google.android.gm.ComposeActivityGmail");
                            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitación a liga Fantasy");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            startActivity(sendIntent);

                        } catch (Exception e) {
                            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that
                            // handle email addresses.
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, "");
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitación a liga Fantasy");
                            String Text = header + "\n\n" + body;
                            emailIntent.putExtra(Intent.EXTRA_TEXT, Text);
                            startActivity(Intent.createChooser(emailIntent, "Invitación a liga Fantasy"));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Coger nombre y telefono de los contactos de la agenda
     */
    private void cogerContactos() {
        // Child 0 holds the spinner and the list while contacts load.
        flipper.setDisplayedChild(0);
        // Crearemos un hilo para que coja los contactos
        final Activity activity = getActivity();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts from an empty list on each load, so choosing the agenda tab again
                // rebuilds the contacts from scratch.
                amigos = new ArrayList<>();

                ContentResolver cr = activity.getContentResolver();
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                        null, null, null, null);
                // A null cursor counts as zero rows, so the loop is skipped and only the UI update
                // runs.
                if ((cur != null ? cur.getCount() : 0) > 0) {
                    while (cur.moveToNext()) {
                        String id = cur.getString(
                                cur.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cur.getString(cur.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME));

                        // HAS_PHONE_NUMBER is read as a string and parsed; any value above zero
                        // means the contact has at least one number to query.
                        if (Integer.parseInt(cur.getString(cur.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                            // Second query per contact: the phone rows whose CONTACT_ID equals
                            // this contact's id.
                            Cursor pCur = cr.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{id}, null);
                            while (pCur.moveToNext()) {
                                String phoneNo = pCur.getString(pCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER));

                                // A number counts as a repeat when it is contained in any number
                                // already stored, checked across all contacts and ignoring spaces.
                                // Example: with "600 123 456" stored, a new "600123456" matches
                                // after the spaces are removed and is skipped.
                                boolean repeat = false;
                                for (Friend amigo : amigos) {
                                    if (amigo.getTelefono().replace(" ", "").contains(phoneNo.replace(" ", ""))) {
                                        repeat = true;
                                    }
                                }
                                if (!repeat) {
                                    // The first contact to contribute a number keeps it under that
                                    // contact's display name.
                                    Friend _amigo = new Friend(name, phoneNo);
                                    amigos.add(_amigo);
                                }
                            }

                            // Closed once per contact, after all of that contact's phone rows are
                            // read.
                            pCur.close();
                        }
                    }
                }
                if (cur != null) {
                    cur.close();
                }

                // View changes must run on the main thread, so the result is posted back to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh adapter and a fresh layout manager are created on each load,
                        // replacing whatever the search listener last installed.
                        friendsUpRecyclerAdapter = new FriendsUpRecyclerAdapter(amigos, activity, header, body);
                        layoutManagerUp = new CustomLayoutManager(activity);
                        recyclerViewFriendsUp.setLayoutManager(layoutManagerUp);
                        recyclerViewFriendsUp.setAdapter(friendsUpRecyclerAdapter);
                        // Hides the spinner only after the list has an adapter.
                        progressBar.setVisibility(View.GONE);
                    }
                });

            }
        });
        t.start();
    }

    /**
     * Showing the box only changes its visibility. Hiding it also clears the query without
     * submitting and collapses the field, so the next agenda visit starts with an empty search.
     */
    private void showSearchView(boolean showSearchView) {
        if (showSearchView) {
            search_box.setVisibility(View.VISIBLE);
        } else {
            search_box.setVisibility(View.GONE);
            searchFriends.setQuery("", false);
            searchFriends.setIconified(true);
        }
    }
}
