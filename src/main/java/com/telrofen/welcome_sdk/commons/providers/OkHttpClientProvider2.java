/*
 * Builds the network OkHttpClient by taking one object from each of seven injected providers and
 * passing them, with the NetworkModule, to its provideUnsecuredOkHttpClient method. The providers
 * are asked again on every get, so whether interceptors or clients are shared depends on how those
 * providers are scoped. The client goes through ls.b_2.o before it is returned.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider2 implements ns.d_2 {

  /**
   * Supplies provideUnsecuredOkHttpClient, which builds the client from the resolved arguments.
   */
  private final NetworkModule networkModule;
  /**
   * These fields hold providers, not values, so nothing is resolved until get runs.
   */
  private final ns.i_2 requestIdInterceptorProvider;
  private final ns.i_2 authInterceptorProvider;
  private final ns.i_2 loggingInterceptorProvider;
  private final ns.i_2 apiKeyInterceptorProvider;
  private final ns.i_2 connectivityInterceptorProvider;
  private final ns.i_2 sslConfigProvider;
  private final ns.i_2 sslPinningInterceptorProvider;

  private OkHttpClientProvider2(NetworkModule networkModule,
      ns.i_2 requestIdInterceptorProvider,
      ns.i_2 authInterceptorProvider,
      ns.i_2 loggingInterceptorProvider,
      ns.i_2 apiKeyInterceptorProvider,
      ns.i_2 connectivityInterceptorProvider,
      ns.i_2 sslConfigProvider,
      ns.i_2 sslPinningInterceptorProvider) {
     this.networkModule = networkModule;
     this.requestIdInterceptorProvider = requestIdInterceptorProvider;
     this.authInterceptorProvider = authInterceptorProvider;
     this.loggingInterceptorProvider = loggingInterceptorProvider;
     this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
     this.connectivityInterceptorProvider = connectivityInterceptorProvider;
     this.sslConfigProvider = sslConfigProvider;
     this.sslPinningInterceptorProvider = sslPinningInterceptorProvider;
   }

  @Override
  public Object get() {
    return createClient();
  }

  /**
   * All seven providers share one type, so swapping two arguments still compiles and only fails at
   * the casts in createClient; keep this order in step with the constructor and provideClient.
   */
  public static OkHttpClientProvider2 create(NetworkModule networkModule,
      ns.i_2 requestIdInterceptorProvider,
      ns.i_2 authInterceptorProvider,
      ns.i_2 loggingInterceptorProvider,
      ns.i_2 apiKeyInterceptorProvider,
      ns.i_2 connectivityInterceptorProvider,
      ns.i_2 sslConfigProvider,
      ns.i_2 sslPinningInterceptorProvider) {
    return new OkHttpClientProvider2(networkModule, requestIdInterceptorProvider,
        authInterceptorProvider, loggingInterceptorProvider, apiKeyInterceptorProvider,
        connectivityInterceptorProvider, sslConfigProvider, sslPinningInterceptorProvider);
  }

  /**
   * Each cast fixes what its provider must yield; for example, loggingInterceptorProvider must
   * give an HttpLoggingInterceptor and sslConfigProvider an IncodeWelcome.SSLConfig, and any other
   * type throws ClassCastException on this call.
   */
  private OkHttpClient createClient() {
    return provideClient(
        networkModule, (RequestIdInterceptor) requestIdInterceptorProvider.get(),
        (AuthInterceptor) authInterceptorProvider.get(),
        (HttpLoggingInterceptor) loggingInterceptorProvider.get(),
        (ApiKeyInterceptor) apiKeyInterceptorProvider.get(),
        (ConnectivityInterceptor) connectivityInterceptorProvider.get(),
        (IncodeWelcome.SSLConfig) sslConfigProvider.get(),
        (SslPinningInterceptor) sslPinningInterceptorProvider.get());
  }

  private static OkHttpClient provideClient(NetworkModule instance,
      RequestIdInterceptor requestIdInterceptor,
      AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      ApiKeyInterceptor apiKeyInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      IncodeWelcome.SSLConfig sslConfig,
      SslPinningInterceptor sslPinningInterceptor) {
    // The module does the actual assembly; this class only gathers the arguments in the order the
    // module method declares them.
    OkHttpClient client = instance.provideUnsecuredOkHttpClient(requestIdInterceptor,
        authInterceptor, loggingInterceptor, apiKeyInterceptor, connectivityInterceptor, sslConfig,
        sslPinningInterceptor);
    ls.b_2.o(client);
    return client;
  }
}
