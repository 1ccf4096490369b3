// Stand-in for a Retrofit internal that R8 merged into app.util2.RequestCallback (kind 2, a
// retrofit call, which the app never constructs); the served Retrofit 2.9 keeps it inside its jar.
package app.retrofit;

public class RetrofitResponse {
}
