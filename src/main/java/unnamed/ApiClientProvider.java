/*
 * Builds a new Retrofit client on every call and reads the base URL property at that moment, so
 * setting the property first redirects the next client. Gson decodes the JSON bodies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-details client. Its server is the setting "appdetails.url" (a system property), by
 * default port 8080 on this machine; answers come back on the main thread.
 */
public class ApiClientProvider {
    public static Retrofit getClient() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("appdetails.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Each callback waits on the main looper's queue, so a test must run that
                        // looper before it sees an answer.
                        handler.post(command);
                    }
                })
                .build();
    }
}
