/*
 * Wraps another SSLSocketFactory and passes every socket it creates through patch, which limits
 * SSL sockets to the versions in TLS_V12_ONLY. Cipher suites come unchanged from the delegate.
 */
package axis.android.sdk.client.base.network.error

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * a socket factory that restricts SSL sockets to TLSv1.1 and TLSv1.2
 */
class TlsSocketFactory(private val delegate : SSLSocketFactory) : SSLSocketFactory(){
    companion object {
        /**
         * Holds both TLSv1.1 and TLSv1.2, so every version not listed here, older or newer, is
         * switched off on each patched socket.
         */
        private val TLS_V12_ONLY = arrayOf("TLSv1.1", "TLSv1.2")
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    /**
     * This layered form wraps the existing socket s, and its result is patched like the freshly
     * opened sockets.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return delegate.createSocket(s, host, port, autoClose).patch()
    }

    override fun createSocket(host: String, port: Int): Socket {
        return delegate.createSocket(host, port).patch()
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return delegate.createSocket(host, port, localHost, localPort).patch()
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return delegate.createSocket(host, port).patch()
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return delegate.createSocket(address, port, localAddress, localPort).patch()
    }

    /**
     * Sockets that are not SSLSocket pass through untouched. On SSL sockets the enabled protocols
     * are replaced, not merged.
     */
    private fun Socket.patch(): Socket {
        if (this is SSLSocket) this.enabledProtocols = TLS_V12_ONLY
        return this
    }

}
