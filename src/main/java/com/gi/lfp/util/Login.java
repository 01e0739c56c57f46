/*
 * Logs a user in by posting a SOAP envelope to a given URL and parsing the reply into a shared
 * static UserData. login builds the request from the escaped username and password, the app id and
 * a SHA-256 digest, then sends it through HttpsManager. It succeeds only when the parsed user id
 * is non-empty. getUserData is called afterwards: it refreshes the error-code map from the
 * Context's strings and attaches the matching message.
 */
package com.gi.lfp.util;

import android.content.Context;

import com.gi.lfp.data.UserData;
import com.gi.lfp.data.parser.UserDataFeedParser;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public class Login{
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_ID = "1";
    
    /**
     * The envelope is assembled as header, filled login body and footer; the placeholders in
     * SOAP_LOGIN_TEXT are replaced by plain text substitution.
     */
    private static final String SOAP_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:ns0=\"web.userinfoservice.UserInfoService\" xmlns:ns1=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:SOAP-ENV=\"http://www.w3.org/2003/05/soap-envelope\"><SOAP-ENV:Header/><ns1:Body>";
    private static final String SOAP_FOOTER = "</ns1:Body></SOAP-ENV:Envelope>";
    private static String SOAP_LOGIN_TEXT = "<ns0:get_info_by_username><username>@username</username><password>@password</password><app_id>@app_id</app_id><digest>@digest</digest></ns0:get_info_by_username>";

    private static final String HEX = "0123456789ABCDEF";
    
    public static UserData userData;
    
    public static Map<String, String> messageCodesMap;
    
    public static boolean login(Context context, String url, String user, String password){
		boolean valid = true, result = false;
		
		// Reset up front so that a failed request leaves an empty UserData rather than the
		// previous one.
		userData = new UserData();

	    if(valid && url != null){
		    
	        String requestText = createLoginRequest(user, password);
	        
	        HttpEntity entity = HttpsManager.requestPost(context, url, requestText);
	        
	        if(entity != null){
		        try {
					String data = EntityUtils.toString(entity);
					
					UserDataFeedParser parser = new UserDataFeedParser(data);
					
					try {
						parser.parse();
					} catch (Exception e) {
						e.printStackTrace();
					}
				    // Taken from the parser even when parse threw; the check below guards against
				    // null.
				    userData = parser.getUserData();
				    
				    // Success requires a non-empty user id; otherwise false is returned and
				    // userData keeps whatever the parser produced.
				    if(userData != null && userData.getUserId() != null && userData.getUserId().length() > 0){
				    	result = true;
				    }else{
				    	result = false;
				    }
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
		}else{
			result = false;
		}

	    return result;
    }
    
    public static UserData getUserData(Context context){
    	initMessageCodesMap(context);
    	
    	if(userData != null){
			String code = userData.getErrorCode();
			
			// Only codes 1 to 5 have messages; any other code, or a null code, leaves the error
			// message untouched.
			if(code != null && messageCodesMap.containsKey(code)){
				userData.setErrorMessage(messageCodesMap.get(code));
			}
		}
		
		return userData;
    }
    
    private static String createLoginRequest(String user, String password){
        String requestText = SOAP_LOGIN_TEXT;
        
        // The username and password are escaped before insertion; the app id goes in as is.
        requestText = requestText.replace("@username", escapeXml(user)).replace("@password", escapeXml(password)).replace("@app_id", APP_ID);

		// The digest hashes the unescaped username, the app id and the app key in that order,
		// using the platform default charset for the bytes.
		String digest = createDigest(user, APP_ID, APP_KEY);
		
        requestText = requestText.replace("@digest", digest);

        String request = SOAP_HEADER + requestText + SOAP_FOOTER;
        
        return request;
    }

	// Escapes XML special characters so user input cannot alter the SOAP request
	private static String escapeXml(String text){
		if(text == null){
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	private static String createDigest(String user, String appId, String appKey){
		MessageDigest _data;
		String _encrypted = "";
		
		try {
			_data = MessageDigest.getInstance("SHA-256");
			
			if (_data != null){
				_data.update(user.getBytes());
				_data.update(appId.getBytes());
				_data.update(appKey.getBytes());
				
				_encrypted = toHex(_data.digest());
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// Uppercase hex of the 32-byte hash, so 64 characters; empty if SHA-256 is unavailable.
		return _encrypted;
	}

    
    public static void initMessageCodesMap(Context context){
    	// Cleared and refilled on each call, so the messages always come from the Context passed
    	// in.
    	if(messageCodesMap == null){
    		messageCodesMap = new HashMap<String, String>();
    	}else{
    		messageCodesMap.clear();
    	}

    	messageCodesMap.put("1", context.getString(R.string.login_code_1));
    	messageCodesMap.put("2", context.getString(R.string.login_code_2));
    	messageCodesMap.put("3", context.getString(R.string.login_code_3));
    	messageCodesMap.put("4", context.getString(R.string.login_code_4));
    	messageCodesMap.put("5", context.getString(R.string.login_code_5));
	}

	private static void appendHex(StringBuffer sb, byte b){
		// High nibble first, then low; the mask undoes sign extension, so byte -89 (0xA7) gives A
		// then 7.
		sb.append(HEX.charAt((b>>4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}
	
	public static String toHex(byte[] buf){
		String result = "";

		// A null array yields an empty string; otherwise there are two characters per byte.
		if (buf != null) {
            StringBuffer _result = new StringBuffer(2*buf.length);
            
			for (int i=0; i<buf.length; i++) {
				appendHex(_result, buf[i]);
			}

			result = _result.toString();
        }
		
		return result;
	}
}
