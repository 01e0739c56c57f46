/*
 * Shows one team's details. The team id arrives in the fragment arguments, and loadData fetches a
 * TeamInfo from DataManager on a background thread. onPostExecute then hands the result to
 * showData on the main thread. showData fills four sections in turn: header image, contact rows,
 * trophy strip and stadium image, each guarded against a null view or team. The trophy strip
 * parses a star-separated text into one cup view per entry; tapping a cup writes its text into a
 * shared label, and a horizontal scroll clears that label.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.data.TeamInfo;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.LfpSmartImageView;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailsFragment extends Fragment {
	@SuppressWarnings("unused")
	private static final String TAG = TeamDetailsFragment.class.getSimpleName();
	/**
	 * Read from the "team_id" argument in onCreate. It stays null when no arguments were given and
	 * is then passed as is to DataManager.
	 */
	private String teamId;
	/**
	 * Written by the background task, so it is set off the main thread. It is also null after a
	 * failed fetch.
	 */
	private TeamInfo teamInfo;
	/**
	 * Cached in onActivityCreated and filled again in showHeader if it is still null.
	 */
	private Activity activity;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			teamId = args.getString("team_id");
		}
	}

	/**
	 * Inflated with no parent, so container is not used and the view is not attached here; the
	 * fragment manager attaches the returned root.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.team_details_fragment, null);
	}

	/**
	 * Loading starts here rather than in onCreateView, so it runs once the host activity is
	 * attached.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		loadData();
	}

	public void loadData() {
		new AsyncTask<Void, Void, TeamInfo>() {
			@Override
			protected TeamInfo doInBackground(Void... params) {
				// Any exception from the fetch is printed and turned into a null result, which
				// onPostExecute ignores, leaving the layout unfilled.
				try {
					teamInfo = DataManager.INSTANCE.getTeamInfo(teamId);
				} catch (Exception e) {
					teamInfo = null;
					e.printStackTrace();
				}
				return teamInfo;
			}

			@Override
			protected void onPostExecute(TeamInfo result) {
				// The view may be gone if the fragment was destroyed while the fetch ran; both
				// checks skip drawing in that case.
				View fragmentView = getView();
				if (result != null && fragmentView != null) {
					showData(fragmentView, result);
				}
			};
		}.execute();

	}

	/**
	 * The sections do not depend on each other's order; each one looks up its own views by id.
	 */
	public void showData(View fragmentView, TeamInfo teamInfo) {
		showHeader(fragmentView, teamInfo);

		showTeamDescription(fragmentView, teamInfo);
		showPalmares(fragmentView, teamInfo);
		showStadium(fragmentView, teamInfo);
	}

	private void showHeader(View fragmentView, TeamInfo teamInfo) {
		if (fragmentView != null && teamInfo != null) {
			SmartImageView headerImage = (SmartImageView) fragmentView
					.findViewById(R.id.fragment_team_details_header);
			if (activity == null) {
				activity = getActivity();
			}

			String headerImageUrl = DataManager.INSTANCE
					.getTeamHeaderUrl(teamInfo.getSlug());
			// With no header URL the image view keeps what the layout set. Otherwise the drawable
			// is the fallback SmartImageView uses if loading fails.
			if (headerImageUrl != null) {
				headerImage.setImageUrl(headerImageUrl,
						Integer.valueOf(R.drawable.noticia_image_defecto));
			}
		}

	}

	private void showTeamDescription(View fragmentView, TeamInfo teamInfo) {
		if (fragmentView != null && teamInfo != null) {
			TextView txtName = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_team);
			TextView txtPresidentTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_president);
			TextView txtStadiumTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_text_stadium);
			TextView txtWebTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_web);
			TextView txtTwitterTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_twitter);
			TextView txtFacebookTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_facebook);
			TextView txtEmailTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_email);
			TextView txtPhoneTitle = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_phone);

			TextView txtPresident = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_president_2);
			TextView txtStadium = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_text_stadium_2);
			TextView txtWeb = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_web_2);
			TextView txtTwitter = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_twitter_2);
			TextView txtFacebook = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_facebook_2);
			TextView txtEmail = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_email_2);
			TextView txtPhone = (TextView) fragmentView
					.findViewById(R.id.fragment_team_details_phone_2);

			String teamName = teamInfo.getFullname();
			teamInfo.getResumen();
			String address = teamInfo.getDireccion();
			teamInfo.getAnyo_fundacion();
			String president = teamInfo.getPresidente();
			teamInfo.getDirector_deportivo();
			teamInfo.getMarca_deportiva();
			teamInfo.getSocios();
			teamInfo.getAbonados();
			String phone = teamInfo.getTelefono();
			teamInfo.getFax();
			String web = teamInfo.getWeb();
			teamInfo.getTemporadas_bbva();
			teamInfo.getTemporadas_adelante();
			String twitter = teamInfo.getTwitter();
			teamInfo.getInstagram();
			String facebook = teamInfo.getFacebook();
			// The email value is fixed to null, so the check below always hides the email row and
			// its title.
			String mail = null;

			// Each value that is null or empty hides its row, together with the row's title where
			// it has one.
			if (teamName == null || teamName.isEmpty()) {
				txtName.setVisibility(View.GONE);
			}
			if (president == null || president.isEmpty()) {
				txtPresident.setVisibility(View.GONE);
				txtPresidentTitle.setVisibility(View.GONE);
			}
			if (address == null || address.isEmpty()) {
				txtStadium.setVisibility(View.GONE);
				txtStadiumTitle.setVisibility(View.GONE);
			}
			if (web == null || web.isEmpty()) {
				txtWeb.setVisibility(View.GONE);
				txtWebTitle.setVisibility(View.GONE);
			}
			if (twitter == null || twitter.isEmpty()) {
				txtTwitter.setVisibility(View.GONE);
				txtTwitterTitle.setVisibility(View.GONE);
			}
			if (facebook == null || facebook.isEmpty()) {
				txtFacebook.setVisibility(View.GONE);
				txtFacebookTitle.setVisibility(View.GONE);
			}
			if (mail == null || mail.isEmpty()) {
				txtEmail.setVisibility(View.GONE);
				txtEmailTitle.setVisibility(View.GONE);
			}
			if (phone == null || phone.isEmpty()) {
				txtPhone.setVisibility(View.GONE);
				txtPhoneTitle.setVisibility(View.GONE);
			}

			// Text is set even on hidden rows; a null value leaves the text empty.
			txtName.setText(teamName);
			txtPresident.setText(president);
			txtStadium.setText(address);
			txtWeb.setText(web);
			txtTwitter.setText(twitter);
			txtFacebook.setText(facebook);
			txtEmail.setText(mail);
			txtPhone.setText(phone);
		}
	}

	/**
	 * Builds the trophy strip. For example, "*Liga (1934, 1936)*Copa del Rey (1950)" becomes "
	 * *Liga (1934, 1936) *Copa del Rey (1950)" and splits on the star into " ", "Liga (1934, 1936)
	 * " and "Copa del Rey (1950)". The blank first piece is skipped and the other two become cups.
	 */
	private void showPalmares(View fragmentView, TeamInfo teamInfo) {
		if (fragmentView != null && teamInfo != null
				&& teamInfo.getPalmares() != null) {
			// Ponemos un espacio delante de cada *
			String palmares = teamInfo.getPalmares().replace("*", " *");
			// A text made only of spaces and stars yields no cups, so the method returns before
			// touching any view.
			if (palmares == null || palmares.trim().equals(""))
				return;
			// sacamos el item de texto y los años
			String[] allInfo = palmares.split("\\*");
			if (allInfo.length > 0) {
				// obtenemos el texto que muestra la información de las copas
				// conquistadas
				final TextView palmaresInfo = (TextView) getView().findViewById(
						R.id.fragment_team_details_palmares_info);
				// obtenemos el objeto scroll para poder detectar cuando se
				// mueve la pantalla
				// y limpiar el mensaje.
				HorizontalScrollView palmaresScroll = (HorizontalScrollView) getView()
						.findViewById(R.id.fragment_team_details_palmares_scroll);
				// The listener returns false so the scroll view still handles the gesture. Only a
				// move clears the label; a plain tap does not.
				palmaresScroll.setOnTouchListener(new View.OnTouchListener() {

					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_MOVE) {
							palmaresInfo.setText("");
						}
						return false;
					}
				});

				LinearLayout palmaresContainer = (LinearLayout) getView()
						.findViewById(R.id.fragment_team_details_palmares_layout);
				List<PalmaresItem> items = new ArrayList<PalmaresItem>();
				// Each non-blank piece is cut at its first colon, and only the part before the
				// colon is kept as the cup text.
				for (String infoAndYears : allInfo) {
					if (!infoAndYears.trim().equals("")) {
						// nos quedamos con la parte anterior a ':'
						String info = infoAndYears.split(":")[0];
						// An entry without "(" makes substring throw a
						// StringIndexOutOfBoundsException, a subclass of
						// IndexOutOfBoundsException. That entry draws no cup and the loop goes on.
						try {
							PalmaresItem item = new PalmaresItem(info);
							items.add(item);
							LinearLayout cupContainer = (LinearLayout) getActivity()
									.getLayoutInflater()
									.inflate(
											R.layout.team_details_fragment_cup,
											null);
							// añadimos la imagen de la copa
							LfpSmartImageView cup = (LfpSmartImageView) cupContainer
									.findViewById(R.id.fragment_team_details_palmares_cup);
							cup.setImageUrl(item.urlRes);
							// The entry text travels in the view tag, so the click listener reads
							// what to show from the tapped view itself.
							cup.setTag(info);
							cup.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									String infoCup = (String) v.getTag();
									palmaresInfo.setText(infoCup);
								}
							});
							// añadimos el numero
							TextView numberTextView = (TextView) cupContainer
									.findViewById(R.id.fragment_team_details_palmares_number);
							// number holds everything from the opening parenthesis on, for example
							// "(1934, 1936) ".
							numberTextView.setText(item.number);
							palmaresContainer.addView(cupContainer);

						} catch (IndexOutOfBoundsException ioobe) {
							// no pintamos
						}

					}
				}
			}
		}
	}

	private void showStadium(View fragmentView, TeamInfo teamInfo) {
		if (fragmentView != null && teamInfo != null) {
			SmartImageView stadiumImageView = (SmartImageView) getView()
					.findViewById(R.id.fragment_team_details_stadium);
			String imageUrl = DataManager.INSTANCE.getTeamStadiumUrl(teamInfo
					.getSlug());
			// A null or empty URL hides the stadium image entirely. Otherwise a transparent
			// fallback keeps a failed load blank.
			if (imageUrl != null && imageUrl.length() > 0) {
				stadiumImageView.setImageUrl(imageUrl,
						Integer.valueOf(android.R.color.transparent));
				stadiumImageView.setVisibility(View.VISIBLE);
			} else {
				stadiumImageView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Parses one trophy entry of the form name(years) into the text for the number label and the
	 * image URL for the cup.
	 */
	private class PalmaresItem {
		String info;
		String number;
		String urlRes;
		/**
		 * Both strings must keep the same length and order, because eliminarAcentos maps
		 * characters by shared index.
		 */
		final String ORIGINAL = "ÁáÉéÍíÓóÚúÑñÜü";
		final String REEMPLAZO = "AaEeIiOoUuNnUu";

		public PalmaresItem(String info) throws IndexOutOfBoundsException {
			this.info = info;
			// Vamos a detectar del string algo tipo
			// Ligas(1934-1936......)
			// cogemos el Liga para brustear una imagen
			int indiceParentesis = info.indexOf("(");
			// The name is the text before the first parenthesis. A missing parenthesis gives index
			// -1, which throws, and showPalmares catches that.
			String name = info.substring(0, indiceParentesis);
			// practicamente es el nombre de la imagen, solo habria que cambiar
			// los espacios por guiones bajos
			name = name.trim().replace(" ", "_") + "_cup";
			name = name.replace("/", "_");
			// The opening parenthesis is kept in number, together with any trailing spaces.
			number = info.substring(info.indexOf("("));
			urlRes = "http://trophies.cdn.example/data/teams/trophies/trophies_android/"
					+ name + ".png";
			// eliminamos los acentos
			urlRes = eliminarAcentos(urlRes);
		}

		// Sustituye vocales acentuadas, Ñ y Ü por su equivalente sin tilde
		public String eliminarAcentos(String texto) {
			// A null input returns null rather than throwing.
			if (texto == null) {
				return null;
			}
			char[] chars = texto.toCharArray();
			for (int indice = 0; indice < chars.length; indice++) {
				// A character's index in ORIGINAL picks its replacement at the same index in
				// REEMPLAZO; for example, "Campeón_cup" becomes "Campeon_cup". Characters not
				// found in ORIGINAL are kept unchanged.
				int pos = ORIGINAL.indexOf(chars[indice]);
				if (pos > -1) {
					chars[indice] = REEMPLAZO.charAt(pos);
				}
			}
			return new String(chars);
		}
	}
}
