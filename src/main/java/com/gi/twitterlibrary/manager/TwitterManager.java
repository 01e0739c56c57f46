/*
 * Keeps, in one shared instance, the app's consumer key and secret plus the user's access token,
 * and carries out Twitter actions for the library's listeners and dialogs. config() stores the
 * keys and restores a token saved in preferences. Browser authorization takes two steps:
 * authorize() fetches a request-token URL through signpost off the main thread and opens it, then
 * captureAuthorizationResult() exchanges the callback's verifier using the consumer and provider
 * kept from that first step and saves the token. Status updates, follows, retweets and direct
 * messages each build a fresh twitter4j client from config and send it on an AsyncTask.
 */
package com.gi.twitterlibrary.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.gi.twitterlibrary.R;
import com.gi.twitterlibrary.TwitterAuthorizationActivity;
import com.gi.twitterlibrary.data.TwitterConfig;
import com.gi.twitterlibrary.dialogs.NewTweetDialog;
import com.gi.twitterlibrary.dialogs.TweetOptionsDialog;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import oauth.signpost.OAuthProvider;
import oauth.signpost.basic.DefaultOAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

import twitter4j.DirectMessage;
import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterManager {
	
	// Variables
	private static TwitterManager thisManager;
	
	/**
	 * Null until config() or setConfig() runs; getTweets, sendDirectMessage, followUser and
	 * retweetStatus read it directly and expect it to be set.
	 */
	private TwitterConfig config;
	
	// Authentication management.
	private CommonsHttpOAuthConsumer httpOauthConsumer;
	/**
	 * The consumer and provider are created together by getAuthUrl() and reused by
	 * captureAuthorizationResult(), so the request token fetched in the first step is the one
	 * exchanged in the second; both stay null until getAuthUrl() has run.
	 */
	private OAuthProvider  httpOauthprovider;
	
	// Constants
	private final static String PREFERENCE_FILE_NAME     = "preference_file_name";
	/**
	 * The token and its secret are stored under these two keys, both in the preference file named
	 * by PREFERENCE_FILE_NAME.
	 */
	private final static String PREFERENCE_TOKEN_KEY     = "preference_token_key";
	private final static String PREFERENCE_TOKEN_SECRET  = "preference_token_secret";
	
	/*
	 * Constructor and Configuration.
	 * -------------------------------------------------------------------------------
	 */
	private TwitterManager() {
		// Empty constructor
	}
	
	/**
	 * Creates the instance on first call and returns that same object afterwards, so config and
	 * OAuth state are shared by every caller.
	 */
	public static TwitterManager getInstance()
	{
		if (thisManager == null)
			thisManager = new TwitterManager();
		
		return thisManager;
	}
	
	/**
	 * Returns the full username to use as reference in the tweets.
	 * 
	 * @param username to tag.
	 * @return username
	 */
	public static String getFullUserName(String username)
	{
		String result = username;
		
		// Only trimmed values longer than one character that don't already start with '@' or '#'
		// get the prefix: " bob " becomes "@bob", while "#news", "@bob", "b" and null come back
		// unchanged and untrimmed.
		if (username != null && username.trim().length() > 1 && !username.trim().startsWith("@") && !username.trim().startsWith("#"))
		{
			result = "@" + username.trim();
		}
		
		return result;
	}
	
	// Returns the full HashTag to use as reference in the tweets.
	public static String getFullHashTag(String hashTag)
	{
		String result = hashTag;
		
		// Add the '#' character
		if (hashTag != null && hashTag.trim().length() > 1 && !hashTag.trim().startsWith("@") && !hashTag.trim().startsWith("#"))
		{
			// Same rule as getFullUserName with '#' as prefix, so "android" becomes "#android" and
			// a value starting with '@' stays a mention.
			result = "#" + hashTag.trim();
		}
		
		return result;
	}
	
	/**
	 * Sets up the Twitter Consumer and Secret and loads the access token if it has been found in the stored preferences.
	 * 
	 * @param consumerKey
	 * @param consumerSecret
	 */
	public void config(Context context, String consumerKey, String consumerSecret)
	{
		this.config(context, consumerKey, consumerSecret, null);
	}
	
	/**
	 * Configures the Twitter manager by entering the three fields need it to work. These fields can be obtained from the Twitter developers site.   
	 * 
	 * @param context
	 * @param consumerKey
	 * @param consumerSecret
	 * @param callbackURL
	 */
	public void config(Context context, String consumerKey, String consumerSecret, String callbackURL) {
		
		// Sets the configuration
		config = new TwitterConfig(consumerKey, consumerSecret, callbackURL);
		
		// Load the access token from preferences (if stored previously)
		loadAccessTokenFromPreferences(context);
	}

	/**
	 * Does nothing when config is unset; otherwise the token is both kept in memory and persisted,
	 * so isAuthorized() finds it after a restart.
	 */
	public void saveAccessToken(Context context, AccessToken accessToken) {
		if (config != null) {
			config.setAccessToken(accessToken);
			
			// Store the access token to know it everytime.
			saveAccessTokenToPreferences(context, accessToken);		
		}
	}

	/**
	 * Does network I/O through signpost, so callers run it on a background thread as authorize()
	 * does; returns null when config is unset or any OAuth step fails, after printing the stack
	 * trace.
	 */
	public String getAuthUrl() {
	        String authUrl = null;
	        
	        if (config != null) {
		        try {
		        	// Creates the Authentication consumer and provider from the configured fields.
		        	// ---------------------------------------------------------------------------------------
		        	httpOauthConsumer = new CommonsHttpOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
		        	httpOauthprovider = new DefaultOAuthProvider(config.getRequestURL(), config.getAccessURL(), config.getAuthorizeURL());
		        	
		        	// Fetches a request token, which signpost keeps in the consumer, and returns
		        	// the URL the user must open to grant access.
		        	authUrl = httpOauthprovider.retrieveRequestToken(httpOauthConsumer, config.getCallbackURL());
		        	
		        } catch (OAuthMessageSignerException e) {
		                e.printStackTrace();
		        } catch (OAuthNotAuthorizedException e) {
		                e.printStackTrace();
		        } catch (OAuthExpectationFailedException e) {
		                e.printStackTrace();
		        } catch (OAuthCommunicationException e) {
		                e.printStackTrace();
		        }
	        }
	        
	        return authUrl;
	}

	/**
	 * Get the collection of tweets by hashTag or user name
	 * 
	 * @param tag
	 * @param maxTweets
	 * @return
	 */
	public List<twitter4j.Status> getTweets(String tag, int maxTweets) {
		
		// Stays null when tag is null or the search fails, so callers have to handle a null list.
		List<twitter4j.Status> tweetList = null;

		if (tag != null)
		{
			// Creates the configuration for this request.
			ConfigurationBuilder cb = new ConfigurationBuilder();
			cb.setUseSSL(true);
	
			// Creates the connection.
			Twitter twitter = new TwitterFactory(cb.build()).getInstance();
			
			// Set up the consumer key/consumer secret so the he Twitter instance knows the identity of the program.
			twitter.setOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
			
			// setting up oauth token and access which is given by Twitter if the user is successfully able to login using ID / Password.
			twitter.setOAuthAccessToken(config.getAccessToken());
		
			// The search runs on the calling thread, so this method must be called off the main
			// thread.
			try {
				
				// The access token has not been yet obtained
				if (config.getAccessToken() == null) {
					
					// Without a token this waits on standard input for a PIN until a token is
					// obtained or the exchange fails; see launchAuthorizeProcess.
					launchAuthorizeProcess(twitter);				
				}
			
				// prepare the search: tags not starting with '#' are taken as user names
				String query = tag;
				// Anything not starting with '#' is taken as a user name: "bob" becomes
				// "from:bob", "@bob" becomes "from:@bob", while "#android" is searched as is.
				if (!tag.startsWith("#")) {
					query = "from:" + query;
				}
				
				Log.i("Twitter", "Query: " + query);
				Query q = new Query(query);
				
				// Zero or a negative count leaves the library's default page size.
				if (maxTweets > 0) {
					q.setCount(maxTweets);
				}

				// and read the results.
				QueryResult queryResult = twitter.search(q);
				tweetList = queryResult.getTweets();
			} catch (TwitterException te) {
				te.printStackTrace();
				Log.e("TWITTER", "Failed to get timeline: " + te.getMessage());
			} catch (IOException ioe) {
				ioe.printStackTrace();
				Log.e("TWITTER", "Failed to read the system input.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return tweetList;
	}
	
	/**
	 * Method used to update the status of the current user.
	 * 
	 * @param newStatus
	 * @return true if the operation succeeds and false otherwise
	 */
	public boolean updateStatus(final String newStatus) {
		
		// True means the update was handed to a background task, not that Twitter accepted it;
		// failures inside the task are only logged.
		boolean status = false;

		// With no configuration the method returns false without contacting Twitter.
		if (config != null) {
			try {
				ConfigurationBuilder cb = new ConfigurationBuilder();
				cb.setUseSSL(true);
		
				Twitter twitter = new TwitterFactory(cb.build()).getInstance();
				twitter.setOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
				twitter.setOAuthAccessToken(config.getAccessToken());
			      
				try {
					if (config.getAccessToken() == null) {	
						
						launchAuthorizeProcess(twitter);				
					}
					
					
					// Posting runs on an AsyncTask worker because Android forbids network calls on
					// the main thread; the anonymous task may capture twitter since it is
					// effectively final.
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params) {
							try {
								twitter4j.Status response = twitter.updateStatus(newStatus);
								Log.d("TWITTER", "Successfully updated the status to [" + response.getText() + "].");
							} catch (TwitterException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.execute();
					
					status = true;
				} catch (IllegalStateException ie) {
					// access token is null
					ie.printStackTrace();
					// isEnabled() is false when the client has no consumer key and secret.
					if (!twitter.getAuthorization().isEnabled()) {
						Log.e("TWITTER", "OAuth consumer key/secret is not set.");
					}
				}
			} catch (TwitterException te) {
				// Reached when launchAuthorizeProcess fails to get a request token or to read
				// standard input.
				te.printStackTrace();
				Log.e("TWITTER", "Failed to get timeline: " + te.getMessage());
			} catch (IOException ioe) {
				ioe.printStackTrace();
				Log.e("TWITTER", "Failed to read the system input.");
			} catch (Exception e) {
				e.printStackTrace();
				status = false;
			}
		}
		
		return status;
	}
	
	/*
	 * Method used to get the necessary Access Token in the whole Authorization process. This
	 * token is set in the configuration for further usage. 
	 */
	private void launchAuthorizeProcess(Twitter twitter) throws TwitterException, IOException {
		
		// Asks for a fresh request token; its authorization URL is only written to the log.
		RequestToken requestToken = twitter.getOAuthRequestToken();
		Log.d("TWITTER", "Got request token.");
		Log.d("TWITTER", "Request token: " + requestToken.getToken());
		
		AccessToken accessToken = null;
		
		// The PIN comes from the process's standard input, so each readLine blocks until a line or
		// end of stream arrives.
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
		
		// Repeats until a token is obtained; any TwitterException ends the loop with accessToken
		// still null.
		while (null == accessToken) {
			Log.d("TWITTER", "Open the following URL and grant access to your account:");
			Log.d("TWITTER", requestToken.getAuthorizationURL());
			Log.d("TWITTER", "Enter the PIN(if available) and hit enter after you granted access.[PIN]:");
			
			String pin = br.readLine();
			
			try {
				// An empty line, or null at end of stream, falls back to the exchange without a
				// verifier.
				if (pin != null && pin.length() > 0) {
					accessToken = twitter.getOAuthAccessToken(requestToken, pin);
				} else {
					accessToken = twitter.getOAuthAccessToken(requestToken);
				}
			} catch (TwitterException te) {
				// 401 means the exchange was refused; other errors get a stack trace, and both
				// cases leave the loop.
				if(401 == te.getStatusCode()){
					Log.d("TWITTER", "Unable to get the access token.");
				} else {
					te.printStackTrace();
				}
				break;
			}
		}

		// On failure neither config nor the client gets a token and nothing is saved to
		// preferences; the caller then goes on with a client that has no access token.
		if (accessToken != null) {
			Log.d("TWITTER", "Got access token.");
			Log.d("TWITTER", "Access token: " + accessToken.getToken());
			
			// Set the access token.
			config.setAccessToken(accessToken);
			
			// Also updates the passed client, so the caller's next request in the same method uses
			// the new token.
			twitter.setOAuthAccessToken(accessToken);
		}
	}

	/**
	 * Sends a direct message for the specified userID
	 * @param userID
	 * @param message
	 * @return
	 */
	public boolean sendDirectMessage(final String userID, final String message) {
		
		// Uses whatever token config holds and skips any authorization step.
		ConfigurationBuilder cb = new ConfigurationBuilder();
		cb.setUseSSL(true);

		Twitter twitter = new TwitterFactory(cb.build()).getInstance();
		twitter.setOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
		twitter.setOAuthAccessToken(config.getAccessToken());
		
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					DirectMessage directMessage = twitter.sendDirectMessage(userID, message);
					Log.d("TWITTER", "Direct message successfully sent to " + directMessage.getRecipientScreenName());
				} catch (TwitterException te) {
					te.printStackTrace();
					Log.e("TWITTER", "Failed to send a direct message: " + te.getMessage());
				}
				return null;
			}
		}.execute();
		// Returns true even if the background send later fails; that outcome only reaches the log.
		return true;
	}
	
	/**
	 * Follows the specified userName.
	 * 
	 * @param userName
	 * @return
	 */
	
	public boolean followUser(final String userName) {
		// Becomes true once the follow task is queued; the server's answer only reaches the log.
		boolean status = false;
		
		try {
			ConfigurationBuilder cb = new ConfigurationBuilder();
			cb.setUseSSL(true);

			Twitter twitter = new TwitterFactory(cb.build()).getInstance();
			twitter.setOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
			twitter.setOAuthAccessToken(config.getAccessToken());
		      
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					try {
						// Follows by screen name as passed, without adding or stripping '@'.
						twitter.createFriendship(userName);
						Log.d("TWITTER", "Successfully followed [" + userName + "].");
					} catch (TwitterException te) {
						te.printStackTrace();
						Log.d("TWITTER", "Failed to follow: " + te.getMessage());
					}
					return null;
				}
			}.execute();
	      
			status = true;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.d("TWITTER", "Failed to follow: " + e.getMessage());
		}
		
		return status;
	}
	
	/**
	 * Retweets the specified ID
	 * 
	 * @param t
	 * @return
	 */
	public boolean retweetStatus(twitter4j.Status t) {
		
		// False for a null status or an IllegalStateException while building the client; otherwise
		// true once queued, whatever the server replies.
		boolean status = false;
		
		if (t != null) {
			// Boxed into a final Long so the anonymous task can read it.
			final Long statusID = t.getId();
			Log.d("TWITTER", "Retweeting the status id - [" + statusID + "].");
			try {
				ConfigurationBuilder cb = new ConfigurationBuilder();
				cb.setUseSSL(true);

				Twitter twitter = new TwitterFactory(cb.build()).getInstance();
				twitter.setOAuthConsumer(config.getConsumerKey(), config.getConsumerSecret());
				twitter.setOAuthAccessToken(config.getAccessToken());
			      
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected Void doInBackground(Void... params) {
						try {
							twitter.retweetStatus(statusID);
							Log.d("TWITTER", "Successfully retweeted status [" + statusID + "].");
						} catch (TwitterException te) {
							te.printStackTrace();
							Log.d("TWITTER", "Failed to retweet: " + te.getMessage());
						}
						return null;
					}
				}.execute();
				
				status = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
				Log.d("TWITTER", "Failed to retweet: " + e.getMessage());
			}
		}
		return status;
	}
	
	/**
	 * Mentions the username in a new status with the specified message
	 * 
	 * @param userName
	 * @param message
	 */
	public void mentionUser(String userName, String message) {
		// Joins name and message with one space and posts via updateStatus; the name is used as
		// given, so "bob" is not turned into a mention unless passed through getFullUserName()
		// first.
		if (userName != null && message != null) {
			this.updateStatus(userName + " " + message);
		}
	}
	
	/*
	 * Preferences Management
	 * -------------------------------------------------------------------------------
	 */
	private boolean loadAccessTokenFromPreferences(Context context)
	{
		boolean status = false;
		
		if (config != null)
		{
			// Both values come from the same preference file through PreferencesGeneric.
			String tokenKey     = PreferencesGeneric.getPreferenceString(context, PREFERENCE_FILE_NAME, PREFERENCE_TOKEN_KEY);
			String tokenSecret  = PreferencesGeneric.getPreferenceString(context, PREFERENCE_FILE_NAME, PREFERENCE_TOKEN_SECRET);
			
			// Key and secret must both be non-empty; otherwise the token already in config is left
			// as it is.
			if (tokenKey != null && tokenKey.length() > 0 && tokenSecret != null && tokenSecret.length() > 0)
			{
				// Set the access token
				config.setAccessToken(new AccessToken(tokenKey, tokenSecret));
			}
		}
		
		return status;
	}
	
	/*
	 * Saves in the preferences the obtained Access Token for further usage
	 * @param accessToken
	 * @return
	 */
	private boolean saveAccessTokenToPreferences(Context context, AccessToken accessToken)
	{
		boolean status = false;
		
		// A null token writes nothing, so values saved earlier stay in place.
		if (accessToken != null)
		{
			PreferencesGeneric.setPreferenceString(context, PREFERENCE_FILE_NAME, PREFERENCE_TOKEN_KEY, accessToken.getToken());
			PreferencesGeneric.setPreferenceString(context, PREFERENCE_FILE_NAME, PREFERENCE_TOKEN_SECRET, accessToken.getTokenSecret());					
		}
		
		return status;
	}

	/**
	 * Checks preferences only when no token is in memory, so a token saved by an earlier run
	 * counts as authorized; returns false whenever config is unset.
	 */
	public boolean isAuthorized(Context context) {
		boolean result = false;
		
		if (config != null) {
			
			// Loads the access token if needed.
			if (config.getAccessToken() == null) {
				loadAccessTokenFromPreferences(context);
			}
			result = (config.getAccessToken() != null);
		}
		
		return result;
	}

	
	/**
	 * Handles an intent whose data URI starts with the configured callback URL; needs getAuthUrl()
	 * to have created the consumer and provider in this process.
	 */
	public boolean captureAuthorizationResult(Context context, Intent intent) {
		boolean status = false;
		
		try
		{
			Uri uri = intent.getData();
			// Any other URI, or none, leaves status false; a null intent, config or callback URL
			// throws and is caught below.
			if (uri != null && uri.toString().startsWith(config.getCallbackURL()))
			{
				String verifier = uri.getQueryParameter("oauth_verifier");

				try
				{
					// Exchanges the verifier for an access token that signpost stores in the
					// consumer, which is why the token and secret are read back from it next.
					httpOauthprovider.retrieveAccessToken(httpOauthConsumer, verifier);
					
					AccessToken accessToken = new AccessToken(httpOauthConsumer.getToken(), httpOauthConsumer.getTokenSecret());

					saveAccessToken(context, accessToken);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// Set whenever the callback URI matched, including when the exchange above failed
				// and no token was saved.
				status = true;
			}
				
		}
		catch (Exception e)
		{
			// We reach here if the intent, the configuration or the callback URL is missing
			e.printStackTrace();
		}
				
		return status;
	}

	public void authorize(final Context context) {
		
		try {
			
			// The URL fetch needs the network, so it runs in doInBackground; onPostExecute runs on
			// the main thread, where the activity is started.
			new AsyncTask<Void, Void, String>() {
				@Override
				protected String doInBackground(Void... params) {
					String authUrl = TwitterManager.getInstance().getAuthUrl();
					
					return authUrl;
				}
				
				protected void onPostExecute(String result) {
					// A null URL, from missing config or an OAuth failure, opens nothing and
					// reports no error to the caller.
					if (result != null) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
					}
				}
				
			}.execute();
					
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does not load the page into the WebView; it only uses the view's context to open the URL
	 * with an ACTION_VIEW intent, like authorize().
	 */
	public void authorizeWebView(final WebView webView) {
	
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String authUrl = TwitterManager.getInstance().getAuthUrl();
				return authUrl;
			}
			
			protected void onPostExecute(String result) {
				if (result != null) {
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
					webView.getContext().startActivity(i);
				}
			}
		}.execute();
	}

	public void launchAuthorization(Context context, Class<? extends TwitterAuthorizationActivity> activityClass) {
		
		// Starts the activity only when isAuthorized() finds no token in memory or preferences;
		// otherwise nothing happens.
		if (!getInstance().isAuthorized(context)) {
			Intent intent = new Intent(context, activityClass);			
			context.startActivity(intent);
		}
	}

	/**
	 * The dialog is created and shown at once, so the context must be able to host a dialog, such
	 * as an Activity.
	 */
	public void tweetOptions(Context context, twitter4j.Status tweet)	{
		
		Dialog d = new TweetOptionsDialog(context, tweet);
		d.show();
	}

	public void newTweet(Context context, String textToAdd) {

		Dialog d = new NewTweetDialog(context, textToAdd);
		d.show();
	}
	
	public void newRetweet(Context context, twitter4j.Status tweet) {
		
		// The toast reflects whether the retweet was queued, so a success toast can appear before
		// the server rejects the request.
		if (getInstance().retweetStatus(tweet)) {
			Toast.makeText(context, R.string.twitter_retweet_success, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, R.string.twitter_retweet_failure, Toast.LENGTH_SHORT).show();
		}
	}

	public void confirmFollow(final Context context, final String userToFollow) {
		
		// A null or empty name shows no dialog.
		if (userToFollow != null && userToFollow.length() > 0)
		{
			// Fills the "%@" placeholder in the resource text with the tagged name, so "bob"
			// appears as "@bob".
			String message = context.getString(R.string.twitter_follow_agree).replace("%@", TwitterManager.getFullUserName(userToFollow));
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			AlertDialog ad = builder.setTitle(R.string.twitter_title)
				.setMessage(message)
				.setPositiveButton(android.R.string.yes , new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						// Runs on the main thread when Yes is tapped and followUser() only queues
						// the network call; No just closes the dialog through its null listener.
						if (TwitterManager.getInstance().followUser(userToFollow)) {
							Toast.makeText(context, R.string.twitter_follow_success, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, R.string.twitter_follow_failure, Toast.LENGTH_SHORT).show();
						}
							
						dialog.dismiss();
					}
				})
					.setNegativeButton(android.R.string.no, null)
					.create();
			
			ad.show();
		}
	}

	/*
	 * Getters and Setters
	 * -------------------------------------------------------------------------------
	 */
	public TwitterConfig getConfig() {
		return config;
	}

	/**
	 * Unlike config(), replacing the configuration here does not load a saved token from
	 * preferences.
	 */
	public void setConfig(TwitterConfig config) {
		this.config = config;
	}

	public CommonsHttpOAuthConsumer getHttpOauthConsumer() {
		return httpOauthConsumer;
	}

	/**
	 * Replacing the consumer between getAuthUrl() and captureAuthorizationResult() makes the
	 * exchange use the new consumer's request token.
	 */
	public void setHttpOauthConsumer(CommonsHttpOAuthConsumer httpOauthConsumer) {
		this.httpOauthConsumer = httpOauthConsumer;
	}

	public OAuthProvider getHttpOauthprovider() {
		return httpOauthprovider;
	}

	public void setHttpOauthprovider(OAuthProvider httpOauthprovider) {
		this.httpOauthprovider = httpOauthprovider;
	}

}
