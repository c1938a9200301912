/*
 * Computes an uppercase hexadecimal MD5 digest of a string's UTF-8 bytes. hashMd5 hashes the input
 * and toHexString formats the 16-byte digest as 32 characters. The main method prints the digest
 * of a sample input.
 */
package com.lv2000.easyha.support;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Logger;

public class Md5Hasher {

    private static Logger LOGGER = Logger.getLogger(Md5Hasher.class);

    private static final String MD5_ALGORITHM = "MD5";

    /**
     * A null input is hashed as the empty string. If MD5 or UTF-8 is unavailable the error is
     * logged and null is returned.
     */
    public static String hashMd5(String pwd) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance(MD5_ALGORITHM);
            if (pwd == null) {
                pwd = "";
            }
            md5.update(pwd.getBytes("UTF-8"));
            byte[] origPwdMd5 = md5.digest();
            result = toHexString(origPwdMd5);
        } catch (NoSuchAlgorithmException ex) {
            LOGGER.error("there is no MD5 Algorithm!");
        } catch (UnsupportedEncodingException ex2) {
            LOGGER.error("can not encode the password - " + ex2.getMessage());
        }
        return result;
    }

    private static final String toHexString(byte[] res) {
        StringBuffer sb = new StringBuffer( res.length );
        String hexNumber;
        for ( int i=0; i<res.length; i++ ) {
            // Masking with 0xff turns a signed byte into 0 to 255, so byte -1 gives "ff" instead
            // of a sign-extended int.
            hexNumber = Integer.toHexString( 0xff & res[i] );
            // Single-digit values get a leading zero so every byte takes two characters: 0x0a
            // becomes "0A".
            if (hexNumber.length() < 2) {
                sb.append( 0 );
            }
            sb.append(hexNumber.toUpperCase());
        }
        return sb.toString();
    }


    public static void main(String[] args) {
        System.out.println(Md5Hasher.hashMd5("1234"));
    }
}
