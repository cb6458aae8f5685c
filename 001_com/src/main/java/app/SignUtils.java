/*
 * Helpers for hashing, RSA signing and file input/output. Digests are computed with a named
 * MessageDigest algorithm over a file, a stream or a byte array, and HexEncoder renders bytes as
 * hex. Streams are copied in chunks, data is signed with RSA, and a PKCS#8 RSA private key is
 * loaded from a file. Digesting a stream closes it, while copy leaves both streams open.
 */
package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils
{
    public static byte[] digest(File data, String method) throws Exception
    {
        return digest(new FileInputStream(data), method);
    }

    static byte[] digest(InputStream is, String method) throws Exception
    {
        MessageDigest md = MessageDigest.getInstance(method);
        byte[] buffer = new byte[1024 * 1024];
        int num = 0;
        // Reads in 1 MiB chunks, feeding each chunk to the digest, and stops once read returns
        // zero or less.
        while ((num = is.read(buffer)) > 0)
        {
            md.update(buffer, 0, num);
        }
        is.close();
        return md.digest();
    }

    static byte[] digest(byte[] data, String method) throws Exception
    {
        MessageDigest md = MessageDigest.getInstance(method);
        md.update(data);
        return md.digest();
    }

    static String toHexString(byte[] b)
    {
        return HexEncoder.encode(b, 0);
    }

    static void copy(InputStream from, OutputStream to) throws IOException
    {
        byte[] buffer = new byte[1024 * 1024];
        int num;
        while ((num = from.read(buffer)) > 0)
        {
            to.write(buffer, 0, num);
        }
    }

    /**
     * The method argument names the hash, so "SHA256" selects the JCA algorithm "SHA256withRSA".
     */
    static byte[] sign(String method, PrivateKey key, byte[] data) throws Exception
    {
        Signature signature = Signature.getInstance(method + "withRSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    static RSAPrivateKey loadPrivateKey(File f) throws Exception
    {
        // The file must hold raw DER-encoded PKCS#8 bytes, not PEM text.
        PKCS8EncodedKeySpec privPKCS8 = new PKCS8EncodedKeySpec(readFile(f));
        KeyFactory keyf = KeyFactory.getInstance("RSA");

        return (RSAPrivateKey) keyf.generatePrivate(privPKCS8);
    }

    static byte[] readFile(final File f) throws java.io.IOException
    {
        // The buffer is sized from the file length cast to int, and a single read call fills it.
        byte[] data = new byte[(int) f.length()];

        FileInputStream in = new FileInputStream(f);
        in.read(data);
        in.close();

        return data;
    }
}
