/*
 * Declares two request methods, each annotated with a path. One fetches the category list for a
 * user id and the other fetches banners. Results are passed to the given LynxResponse, and each
 * method returns a Volley Request.
 */
package es.weldaria.sdk360.launcher.network;

import com.android.volley.Request;
import com.renvetia.lynx.annotations.LynxMethod;
import com.renvetia.lynx.annotations.LynxParam;
import com.renvetia.lynx.interfaces.LynxResponse;

import es.weldaria.sdk360.launcher.banners.models.Banner;
import es.weldaria.sdk360.launcher.models.Category;

import java.util.ArrayList;

public interface LauncherService {
    @LynxMethod("/launcher/list")
    Request getAppsList(@LynxParam("user_id") int userId, LynxResponse<ArrayList<Category>> response);

    @LynxMethod("/launcher/banners")
    Request getAppsListBanners(LynxResponse<ArrayList<Banner>> response);
}
