/*
 * Encodes text as a 400×400 QR code with ZXing, passing a UTF-8 character-set hint, and writes it
 * as a JPEG through QrImageWriter, either to a file or to an in-memory stream. It also builds a
 * short code, at most ten characters long, from Md5Hasher.
 */
package com.lv2000.easyha.support;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
	
	
	/**
	 * Writes a QR code for fixed sample data to a fixed directory and file name. Exceptions are
	 * printed, not thrown.
	 */
	public static void writeSampleQrCode(String[] args) {
		try {
			String qrCodeData = "120605181003;http://qrcode-demo.example/sample";
			String filePath = "/Users/sample/Documents/temp";
			String fileName = "first.jpg";
			String charset = "UTF-8";
			Map hintMap = new HashMap();
			hintMap.put(EncodeHintType.CHARACTER_SET, charset);
			
			@SuppressWarnings({ "rawtypes", "unchecked" })
			MultiFormatWriter wr = new MultiFormatWriter();
			BitMatrix matrix = wr.encode(qrCodeData, BarcodeFormat.QR_CODE, 400, 400, hintMap);
			QrImageWriter.writeToFile(matrix, "jpg", new File(filePath, fileName));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 创建二维码的输入流
	 */
	public static InputStream createQrCodeStream(String qrCodeData) {
		// The whole image is rendered into memory before it is wrapped as a stream. Any exception
		// makes the method return null, so callers have to check for it.
		try {
			String charset = "UTF-8";
			Map hintMap = new HashMap();
			hintMap.put(EncodeHintType.CHARACTER_SET, charset);
			@SuppressWarnings({ "rawtypes", "unchecked" })
			MultiFormatWriter wr = new MultiFormatWriter();
			BitMatrix matrix = wr.encode(qrCodeData, BarcodeFormat.QR_CODE, 400, 400, hintMap);
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			QrImageWriter.writeToStream(matrix, "jpg", baos);
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
			return bais;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	
	/**
	 * 根据编码生成最多10位的哈希值
	 */
	public static String buildDatedCode(String code)
	{
		SimpleDateFormat sdf=(SimpleDateFormat)DateFormat.getDateInstance();
		// The "MMdd" pattern gives a two-digit month followed by a two-digit day.
		sdf.applyPattern("MMdd"); 
		String dateCode=sdf.format(new Date());
		String combined=(code+"X"+dateCode);
		// The result is the first ten characters of Md5Hasher.hashMd5(code), or the whole hash
		// when it has ten characters or fewer.
		String saltHash=Md5Hasher.hashMd5(code);
		if(saltHash.length()>10)
			return saltHash.substring(0,10);
		else 
			return saltHash;
	}

}
