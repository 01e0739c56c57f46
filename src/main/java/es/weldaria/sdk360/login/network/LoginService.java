/*
 * Declares the login, registration and legal-URL endpoints as annotated methods. Each method pairs
 * the path in @LynxMethod with request parameters named by @LynxParam. Its last argument is a
 * LynxResponse typed to the expected result, and it returns a Volley Request.
 */
package es.weldaria.sdk360.login.network;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.renvetia.lynx.annotations.LynxMethod;
import com.renvetia.lynx.annotations.LynxParam;
import com.renvetia.lynx.interfaces.LynxResponse;

import es.weldaria.sdk360.sdk.LaLiga360;

import java.util.ArrayList;

public interface LoginService {
    @LynxMethod("/login/login")
    Request login(@LynxParam("email") String email,
                  @LynxParam("password") String password,
                  LynxResponse<LaLiga360.User> response);

    @LynxMethod("/login/recover")
    Request recoverPassword(@LynxParam("email") String email,
                            LynxResponse<Object> response);

    @LynxMethod("/login/register")
    Request register(@LynxParam("email") String email,
                     @LynxParam("password") String password,
                     LynxResponse<LaLiga360.User> response);

    /**
     * skip_teams and skip_profile send only the user id. Both return the updated User, like the
     * other registration steps.
     */
    @LynxMethod("/login/register/omit-team")
    Request skip_teams(@LynxParam("id") int id,
                       LynxResponse<LaLiga360.User> response);

    @LynxMethod("/login/register/omit-profile")
    Request skip_profile(@LynxParam("id") int id,
                         LynxResponse<LaLiga360.User> response);

    @LynxMethod("/login/register/complete")
    Request completeRegister(@LynxParam("id") int id,
                             @LynxParam("name") String name,
                             @LynxParam("country") String country,
                             @LynxParam("postal_code") String postal_code,
                             @LynxParam("birthday") String birthday,
                             @LynxParam("gender") int gender,
                             @LynxParam("team_id") @Nullable String teamId,
                             @LynxParam("fav_teams") String fav_teams,
                             LynxResponse<LaLiga360.User> response);

    /**
     * Social ids are long, unlike the int ids above. guest_id goes with them alongside the email.
     */
    @LynxMethod("/login/facebook")
    Request loginFacebook(@LynxParam("facebook_id") long facebook_id,
                          @LynxParam("email") String email,
                          @LynxParam("guest_id") String guest_id,
                          LynxResponse<LaLiga360.User> response);

    @LynxMethod("/login/twitter")
    Request loginTwitter(@LynxParam("twitter_id") long twitter_id,
                         @LynxParam("email") String email,
                         @LynxParam("guest_id") String guest_id,
                         LynxResponse<LaLiga360.User> response);

    /**
     * Guest login needs only a uuid, with no email or password.
     */
    @LynxMethod("/login/guest")
    Request loginAsGuest(@LynxParam("uuid") String uuid,
                         LynxResponse<LaLiga360.User> response);

    /**
     * This takes no parameters and expects a list of Team.
     */
    @LynxMethod("/login/teams")
    Request getTeams(LynxResponse<ArrayList<LaLiga360.Team>> response);

    /**
     * This path sits outside the /login prefix.
     */
    @LynxMethod("/legal-url")
    Request getUrl(LynxResponse<LaLiga360.Url> response);

}
