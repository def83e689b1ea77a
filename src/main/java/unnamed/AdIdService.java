/*
 * Retrofit interface. getAdId makes a GET to getappdetails with name as a query parameter and
 * returns the raw JSON object.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The app-details endpoint: the ad ids for the app of the given name. */
public interface AdIdService {
    @GET("getappdetails")
    Call<JsonObject> getAdId(@Query("name") String name);
}
