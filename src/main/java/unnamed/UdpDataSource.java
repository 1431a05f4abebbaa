/*
 * Reads bytes from UDP datagrams. l binds a socket to the URI's host and port, joins the multicast
 * group when the address is multicast, and returns -1 as the length. read hands out each received
 * datagram across one or more calls. close leaves the group, closes the socket and resets the
 * fields. The base class's p and q are called during l, n after each datagram is received, and o
 * on close.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends h60 {
    public InetAddress address;
    /**
     * Bytes of the current datagram that read has not yet returned; zero means the next read waits
     * for a new datagram.
     */
    public int bytesRemaining;
    /**
     * Datagrams are received into this 2000-byte buffer, so any bytes beyond 2000 are dropped by
     * DatagramSocket.
     */
    public final byte[] packetBuffer;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket = null;
    public boolean opened = false;
    /**
     * Applied as the socket timeout in l; a receive that waits longer throws
     * SocketTimeoutException, which read converts.
     */
    public final int timeoutMs = 8000;
    public final DatagramPacket packet;
    public Uri uri = null;

    public UdpDataSource() {
        super(true);
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    public static final class UdpDataSourceException extends az1 {
        public UdpDataSourceException(Exception exc, int i) {
            super(exc, i);
        }
    }

    @Override
    public final Uri c() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        // A failure to leave the group is ignored, so the socket is still closed and the state
        // cleared.
        if (multicastSocket != null) {
            try {
                InetAddress groupAddress = this.address;
                groupAddress.getClass();
                multicastSocket.leaveGroup(groupAddress);
            } catch (IOException e) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.bytesRemaining = 0;
        // The opened flag makes o run once per successful l, and not after an open that threw.
        if (this.opened) {
            this.opened = false;
            o();
        }
    }

    @Override
    public final long l(dz1 spec) throws UdpDataSourceException {
        this.uri = spec.a;
        String host = this.uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        p(spec);
        try {
            // The address is resolved and bound, not connected; a multicast address is also
            // joined, so datagrams sent to the group are received.
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                // socket also points to the multicast socket, so read and the close step work
                // through one field.
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            this.socket.setSoTimeout(this.timeoutMs);
        } catch (SecurityException e) {
            // A SecurityException is wrapped with 2006, and other IOExceptions during open with
            // 2001.
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e2) {
            throw new UdpDataSourceException(e2, 2001);
        }
        this.opened = true;
        q(spec);
        return -1L;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws UdpDataSourceException {
        // A zero-length request returns 0 without touching the socket.
        if (i2 == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e2) {
                throw new UdpDataSourceException(e2, 2001);
            }
            this.bytesRemaining = this.packet.getLength();
            n(this.bytesRemaining);
        }
        // The offset is how much of the datagram has already been handed out. For example, a
        // 1316-byte datagram read 500 bytes at a time copies from offsets 0, 500 and 1000, and the
        // last call returns 316.
        int offset = this.packet.getLength() - this.bytesRemaining;
        int toCopy = Math.min(this.bytesRemaining, i2);
        System.arraycopy(this.packetBuffer, offset, bArr, i, toCopy);
        this.bytesRemaining -= toCopy;
        // A single call never spans two datagrams, so it can return fewer bytes than requested.
        return toCopy;
    }
}
