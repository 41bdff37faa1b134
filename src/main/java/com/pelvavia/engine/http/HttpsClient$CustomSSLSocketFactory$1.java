/*
 * Implements an X509TrustManager that judges server and client certificate chains by handing them
 * to the platform's default trust manager, which is looked up again on each check. Each of the
 * three trust methods, and construction, first reads the static $change field. When a hot-swap
 * handler is installed there, the call goes to it through _access$dispatch instead of the local
 * body. The handler reaches the inherited Object methods back through access$super, which selects
 * a method by the hash of a signature string.
 */
package com.pelvavia.engine.http;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsClient$CustomSSLSocketFactory$1 implements X509TrustManager {
  /**
   * Shared by all instances. While it is null every method runs its own body; once it is set,
   * calls are routed to the handler.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final HttpsClient.CustomSSLSocketFactory this$1;
  public final HttpsClient val$this$0;

  public HttpsClient$CustomSSLSocketFactory$1(HttpsClient.CustomSSLSocketFactory this$1, HttpsClient client) {
    // initArgs runs as an argument because nothing may come before the this(...) call. Its result
    // decides whether the handler's init body is invoked.
    this(initArgs(this$1, client), this$1, client);
  }

  private HttpsClient$CustomSSLSocketFactory$1(Object[] os, HttpsClient.CustomSSLSocketFactory this$1, HttpsClient client) {
    this.this$1 = this$1;
    val$this$0 = client;
    // A null array means no handler was installed when initArgs ran, so the two field assignments
    // above are the whole constructor.
    if (os != null) {
      Object[] os1 = (Object[]) os[0];
      // initArgs leaves the handler's slot 0 null because no instance existed yet, so it is filled
      // with this before the init body is dispatched.
      os1[0] = this;
      $change._access$dispatch("init$body.(Lcom/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory$1;Lcom/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory;Lcom/pelvavia/engine/http/HttpsClient;[Ljava/lang/Object;)V", os1);
    }
  }

  // Asks the hot-swap handler, if any, which constructor to run; null when none is installed.
  private static Object[] initArgs(HttpsClient.CustomSSLSocketFactory this$1, HttpsClient client) {
    IncrementalChange change = $change;
    if (change == null) {
      return null;
    }
    Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory$1;Lcom/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory;Lcom/pelvavia/engine/http/HttpsClient;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$1, client, new Object[0] });
    // Slot 1 of the handler's reply names the constructor to use. Only two hash values are
    // accepted, and any other string aborts with InstantReloadException.
    String s = (String) os[1];
    switch (s.hashCode()) {
      case -1968665286:
      case 2014983306:
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory$1"));
    }
    return os;
  }

  public X509Certificate[] getAcceptedIssuers() {
    IncrementalChange change = $change;
    if (change != null) {
      return (X509Certificate[]) change._access$dispatch("getAcceptedIssuers.()[Ljava/security/cert/X509Certificate;", new Object[] { this });
    }return null;
  }

  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("checkServerTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V", new Object[] { this, chain, authType });
    } else {
      // The default manager is rebuilt on every call, so a CertificateException from it, or from a
      // failed lookup, propagates straight to the caller.
      defaultTrustManager().checkServerTrusted(chain, authType);
    }
  }

  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("checkClientTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V", new Object[] { this, chain, authType });
    } else {
      defaultTrustManager().checkClientTrusted(chain, authType);
    }
  }

  // The platform's trust manager backed by the system certificate store.
  private static X509TrustManager defaultTrustManager() throws CertificateException {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory fall back to its default trust source instead of a
      // caller-supplied store.
      factory.init((KeyStore) null);
      // The first X509TrustManager returned is used. If there is none, the loop falls through to
      // the exception below.
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Wrapping keeps the thrown type to CertificateException, the only checked exception the
      // trust-check signatures declare.
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }

  // Lets the hot-swap handler call the Object methods this class inherits.
  public static Object access$super(HttpsClient$CustomSSLSocketFactory$1 o, String s, Object... os) {
    try {
      Object o1;
      // Each case matches the hash of the requested signature string. A string with an unknown
      // hash raises InstantReloadException.
      switch (s.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1554832987:
          o.super$finalize();
          o1 = null;
          break;
        case -1021472056:
          // Arguments arrive boxed in os, so the timeout is unboxed through Number.
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case 201261558:
          o1 = o.super$getClass();
          break;
        case 1403628309: {
          int hashCode = o.super$hashCode();
          // Primitive results are boxed so that every branch can return a single Object.
          o1 = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = o.super$equals(os[0]);
          o1 = new Boolean(equals);
          break;
        }
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/http/HttpsClient$CustomSSLSocketFactory$1"));
      }
      return o1;
    } catch (Throwable undeclared$) {
      // Checked throwables from the super calls, such as CloneNotSupportedException, leave
      // unwrapped even though access$super declares none.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }

  /**
   * These private bridges are needed because only code inside the class can call super.
   * access$super invokes them on the handler's behalf.
   */
  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
