/*
 * Pins TLS public keys for selected hosts. verifyConnection opens the connection first. Only when
 * the host is in pinnedHashes does it validate the server chain against the system trust store and
 * require one certificate's SHA-256 key hash to be among that host's pins. Every failure,
 * including a chain with no matching pin, leaves verifyConnection as a MessageCauseException with
 * a short reason.
 */
package app.device

import android.net.http.X509TrustManagerExtensions
import android.util.Base64
import mdi.sdk.MessageCauseException
import mdi.sdk.PinnedHostMap
import java.io.IOException
import java.net.URL
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import javax.net.ssl.X509TrustManager

internal object CertificatePinner {

    /**
     * Map of hostnames to the list of their pinned public key hashes
     **/
    private val pinnedHashes = PinnedHostMap()

    @Throws(MessageCauseException::class)
    fun verifyConnection(con: HttpsURLConnection) {
        try {
            // Connecting first is required, since serverCertificates can only be read from an
            // established connection.
            con.connect()
            val reqURL = URL(con.url.toString())
            val host = reqURL.host
            // Hosts without pins pass after the ordinary TLS handshake alone.
            if (pinnedHashes.containsKey(host)) {
                val pinnedHosts = pinnedHashes[host]!!
                checkPins(con, pinnedHosts)
            }
        } catch (e: SSLException) {
            // SSLException extends IOException, so its branch has to come before the IOException
            // one or it would never be reached.
            throw MessageCauseException("Invalid SSL certificate", e)
        } catch (e: IOException) {
            throw MessageCauseException("Connection Failed", e)
        } catch (e: NoSuchAlgorithmException) {
            throw MessageCauseException("Certificate Not Supported", e)
        } catch (e: KeyStoreException) {
            throw MessageCauseException("Invalid KeySotre", e)
        } catch (e: NullPointerException) {
            throw MessageCauseException("No valid certificates found", e)
        } catch (e: Throwable) {
            // The last branch turns any other error into a MessageCauseException as well.
            throw MessageCauseException("Unexpected certificate error", e)
        }
    }

    /**
     * Checks if the pins passed in the argument matches any of the SHA-256 public key pins in the certificate chain
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, SSLException::class)
    private fun checkPins(con: HttpsURLConnection, pins: ArrayList<String?>) {
        val foundPins = ArrayList<String>()
        try{
        val tf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted CA certificates.
        tf.init(null as KeyStore?)
        var x509tm: X509TrustManager? = null
        // The first X509TrustManager found is the one used.
        for (tm in tf.trustManagers) {
            if (tm is X509TrustManager) {
                x509tm = tm
                break
            }
        }
        val x509tme = X509TrustManagerExtensions(x509tm)
        val md = MessageDigest.getInstance("SHA-256")
        val trustedChain = getTrustedChain(x509tme, con)
        // Pick Certificate in certificate chain and check whether it matches pinned certificate
        for (cert in trustedChain) {
            val publickey = cert.publicKey.encoded
            md.update(publickey, 0, publickey.size)
            // digest() also resets md, so each certificate's hash starts fresh. The pin is the
            // Base64 of the SHA-256 over the encoded public key, with no line breaks.
            val pin = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
            foundPins.add(pin)
            // Any one certificate in the validated chain may match: leaf, intermediate or root.
            // The first match ends the check.
            if (pins.contains(pin)) {
                foundPins.clear()
                return
            }
        }
        // Reached only when no certificate matched; verifyConnection reports this as an invalid
        // SSL certificate.
        throw SSLException("")
        }
        catch (e: KeyStoreException){
            throw KeyStoreException(e)
        }
    }

    /**
     * Returns the server's certificate chain as validated by the trust manager
     */
    @Throws(SSLException::class)
    private fun getTrustedChain(
        trustManagerExt: X509TrustManagerExtensions, connection: HttpsURLConnection
    ): List<X509Certificate> {
        val serverCerts = connection.serverCertificates
        // Copies the chain into an X509Certificate array, the type checkServerTrusted takes.
        val untrustedCerts =
            Arrays.copyOf(serverCerts, serverCerts.size, Array<X509Certificate>::class.java)
        val host = connection.url.host
        return try {
            // Returns the chain as built and validated up to a trust anchor for this host, which
            // can differ from the list the server sent.
            trustManagerExt.checkServerTrusted(untrustedCerts, "RSA", host)
        } catch (e: CertificateException) {
            throw SSLException("All found certificated are Untrusted Certificate")
        }
    }
}
