/*
 * Fetches competition scores and per-game plays over HTTP GET, parses the scores XML into games,
 * and keeps the last good result for each competition in memory. getRoundMatchesTizen serves from
 * that cache unless forced. Otherwise it calls loadRoundMatchesGear, which goes through
 * getConnection and downloadData and then walks the Day and Game nodes. loadMatchEventsTizen
 * fetches scores again to find one game, fetches that game's plays and returns them as JSON.
 * getFormattedDate parses date strings as UTC and then shifts them by the device offset in
 * getLocalDate. Because this is a single enum constant, every caller shares the cache, the cached
 * parser and the cached offset.
 */
package com.belravel.nba.mobile.samsung.data.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.samsung.data.MatchEvents;
import com.belravel.nba.mobile.samsung.data.RoundMatches;
import com.belravel.nba.mobile.samsung.exception.DataManagerException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Loads and caches competition scores and match plays for the watch.
 *
 */
public enum DataManager
{
	/**
	 * The sole instance; its fields are created lazily on first use and shared by every caller in
	 * the process.
	 */
	INSTANCE;

	/**
	 * Appended directly after URL_BASE_DATA and followed by the raw competition id, which is not
	 * encoded.
	 */
	private static final String PATH_SCORES = "/Game/Scores/?compId=";
	/**
	 * Followed by the game id to form the plays request path.
	 */
	private static final String PATH_PLAYS = "/Game/Plays/";
	private static final String URL_BASE_DATA = "https://app-league.example/V1";
	private static final String TAG = DataManager.class.getSimpleName();
	
	/**
	 * Last successfully loaded matches for each competition id. The map is created lazily and
	 * nothing here removes entries, so a failed load leaves the previous entry in place.
	 */
	private HashMap< String, RoundMatches > mapCompetitionsMatches;
	/**
	 * parser is rebuilt only when the requested format string changes, so repeated calls with one
	 * format reuse one instance.
	 */
	private SimpleDateFormat parser, formatter;
	private String lastParserFormat, lastFormatterFormat;
	/**
	 * Offset of the default zone in milliseconds. It is taken once, on the first getLocalDate
	 * call, and then reused, so later zone or daylight-saving changes are not picked up.
	 */
	private Integer timeOffset;
	/**
	 * Set lazily to UTC; every parsed date string is read in this zone.
	 */
	private TimeZone baseTimeZone;

	
	/**
	 * Returns cached matches unless forceUpdate is set or nothing is cached; in either of those
	 * cases it loads the matches and caches a non-null result. If a forced load fails while an
	 * entry is cached, the stale entry is returned: with forceUpdate true, a null load and R in
	 * the cache, the method returns R. DataManagerException is thrown only when nothing is cached
	 * and the load fails.
	 */
	public RoundMatches getRoundMatchesTizen( String competitionId, boolean forceUpdate )
			throws DataManagerException
	{
		if ( this.mapCompetitionsMatches == null )
		{
			this.mapCompetitionsMatches = new HashMap< String, RoundMatches >();
		}

		RoundMatches matches = null;
		RoundMatches cachedMatches = null;


		if ( this.mapCompetitionsMatches.containsKey( competitionId ) )
		{
			cachedMatches = this.mapCompetitionsMatches.get( competitionId );
		}


		if ( ( cachedMatches != null ) && ( !forceUpdate ) )
		{
			matches = cachedMatches;
		}
		else
		{
			matches = loadRoundMatchesGear( competitionId );
			// A failed load is not stored, so any old entry survives.
			if ( matches != null )
			{
				this.mapCompetitionsMatches.put( competitionId, matches );
			}
		}


		/*
		 * Fail only when neither loaded nor cached matches exist. Newly loaded matches take precedence over the
		 * cached ones.
		 */
		if ( ( matches == null ) && ( cachedMatches == null ) )
		{
			throw new DataManagerException();
		}
		else
		{
			if ( matches != null )
			{
				return matches;
			}
			else
			{
				return cachedMatches;
			}
		}
	}
	
	/**
	 * Fetches the scores document for one competition and turns every Game child of every Day
	 * child of the root into a ScoresGame, keeping document order. For example, Days with 3 and 2
	 * Games yield a list of 5. Returns null when the response is not successful. When there are no
	 * Day or Game nodes, an empty list is still wrapped. The cache is not touched.
	 */
	private RoundMatches loadRoundMatchesGear( String competitionId )
	{

		RoundMatches azureMatches = null;
		List< ScoresGame > listGames = new ArrayList< ScoresGame >();
		String entityUrl = URL_BASE_DATA + PATH_SCORES + competitionId;
		// trim removes only leading and trailing whitespace, such as a trailing blank in the
		// competition id.
		entityUrl = entityUrl.trim();


		Connection connection = getConnection( entityUrl );


		if ( connection.successfulResponse() )
		{
			Node nodeGear = NodeFactory.nodeFromBytes( connection.data );
			List< Node > gameChildren = null;
			List< Node > listNodesDay = nodeGear.getChildrenWithName( "Day" );
			ScoresGame gearGame;


			for ( Node node : listNodesDay )
			{
				gameChildren = node.getChildrenWithName( "Game" );


				for ( Node child : gameChildren )
				{
					gearGame = new ScoresGame( child );
					listGames.add( gearGame );
				}
			}


			azureMatches = new RoundMatches( listGames );
		}

		return azureMatches;
	}

	/**
	 * Returns null for a null gameId, a fixed non-JSON message string when the plays request
	 * fails, and otherwise the plays as JSON. Score, clock, date, time and state come from a fresh
	 * scores fetch for the competition, not from the cache. When no game matches or that fetch
	 * fails, those setters are not called.
	 */
	public String loadMatchEventsTizen( String competitionId, String gameId )
	{

		if ( gameId != null )
		{
			String entityUrl = URL_BASE_DATA + PATH_PLAYS + gameId;
			MatchEvents azureMatchEvents;
			RoundMatches azureMatches = loadRoundMatchesGear( competitionId );
			ScoresGame gearGame = null;


			if ( azureMatches != null )
			{
				// The loop has no break, so when several ids are equal ignoring case, the last one
				// wins.
				for ( ScoresGame game : azureMatches.getMatches() )
				{
					if ( game.game_id.equalsIgnoreCase( gameId ) )
					{
						gearGame = game;
					}
				}
			}

			entityUrl = entityUrl.trim();

			Connection connection = getConnection( entityUrl );


			if ( connection.successfulResponse() )
			{
				Node nodeGear = NodeFactory.nodeFromBytes( connection.data );


				azureMatchEvents = new MatchEvents( nodeGear );
				if ( gearGame != null )
				{
					azureMatchEvents.setAbnormalGameState( gearGame.getAbnormalGameState() );
					azureMatchEvents.setAwayScore( gearGame.getAwayScore() );
					azureMatchEvents.setClock( gearGame.clock );
					azureMatchEvents.setGearDate( gearGame.gearDate );
					azureMatchEvents.setGearTime( gearGame.time_formatted_24h );
					azureMatchEvents.setHomeScore( gearGame.getHomeScore() );
					azureMatchEvents.setState_string( gearGame.getGameState() );
					azureMatchEvents.setState( gearGame.state.toString() );
				}


				// serializeNulls writes null fields as JSON nulls instead of dropping them, so the
				// output contains every key.
				GsonBuilder gsonBuilder = new GsonBuilder();
				gsonBuilder.serializeNulls();
				Gson gson = gsonBuilder.create();

				String json = gson.toJson( azureMatchEvents, MatchEvents.class );


				return json;
			}
			else
			{
				return "No hay datos disponibles";
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Performs a GET and reports checked I/O failures in the returned Connection instead of
	 * throwing them. code holds the HTTP status, or an error code passed to setErrorCode: 100 for
	 * a timeout, 102 for other I/O or URL errors, 103 for an unknown host and 104 for a socket
	 * error. On 200 the body is read into data; on other statuses the error stream is read when
	 * one exists.
	 */
	public Connection getConnection( final String urlString )
	{
		Connection connection = new Connection();

		try
		{
			URL url = new URL( urlString );
			final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			try
			{
				urlConnection.setRequestMethod( "GET" );
				// Both timeouts are 30 seconds, given in milliseconds; exceeding either surfaces
				// as SocketTimeoutException, which maps to code 100.
				urlConnection.setConnectTimeout( 30000 );
				urlConnection.setReadTimeout( 30000 );
				urlConnection.setDoInput( true );

				// Accept-Language is sent only for Spanish locales, built from the locale with
				// underscores turned into hyphens, so es_ES becomes es-ES.
				boolean spaLanguage = Locale.getDefault().getISO3Language().equalsIgnoreCase( "spa" );
				if ( spaLanguage )
				{
					urlConnection.addRequestProperty( "Accept-Language", Locale.getDefault().toString().replace( "_", "-" ) );
				}

				// A GET sends no body: Android's connection ignores the streaming mode then, the JVM's
				// refuses to read the answer, so it is set only where there is output.
				if ( urlConnection.getDoOutput() )
					urlConnection.setFixedLengthStreamingMode( 0 );

				// Narrower exceptions are caught first, because Java requires each subclass catch
				// to come before the IOException catch that covers it.
				try
				{
					urlConnection.connect();
				}
				catch ( UnknownHostException e )
				{
					connection.setErrorCode( 103, e );
					return connection;
				}
				catch ( SocketTimeoutException e )
				{
					connection.setErrorCode( 100, e );
					return connection;
				}
				catch ( SocketException e )
				{
					connection.setErrorCode( 104, e );
					return connection;
				}
				catch ( IOException e )
				{
					// The status is queried even after a failed connect, so the error carries an
					// HTTP code when one was received; otherwise getStatusCode falls back to 100
					// or 102.
					this.getStatusCode( urlConnection, connection );
					connection.setErrorCode( connection.code, e );
					return connection;
				}


				// The status must be known before choosing between the input stream and the error
				// stream.
				this.getStatusCode( urlConnection, connection );


				try
				{
					if ( connection.code == 200 )
					{
						// OK
						connection.stream = urlConnection.getInputStream();
					}
					else if ( connection.code == 302 || connection.code == 301 || connection.code == 303 )
					{
						// Redirect
						final String newUrl = urlConnection.getHeaderField( "Location" );

						// Follows 301, 302 and 303 by recursing on the Location header; this
						// connection is disconnected in the finally block only after the
						// redirected request returns.
						return this.getConnection( newUrl );
					}
					else
					{
						// Get error stream
						connection.stream = urlConnection.getErrorStream();
					}


					// The body is read here, before the finally block disconnects, because the
					// stream can no longer be read after that.
					try
					{
						if ( connection.code == 200 )
						{
							// OK
							connection.data = this.downloadData( connection.stream );

							// A 200 counts as valid even with an empty body, while any other
							// status needs at least one byte.
							connection.dataValid = true;
						}
						else if ( connection.stream != null )
						{
							// Get response data
							connection.data = this.downloadData( connection.stream );

							connection.dataValid = ( connection.data == null || connection.data.length <= 0 ) ? false
									: true;
						}
					}

					catch ( SocketTimeoutException e )
					{
						connection.setErrorCode( 100, e );
						return connection;
					}
					catch ( IOException e )
					{
						connection.setErrorCode( 102, e );
						return connection;
					}
				}
				catch ( IOException e )
				{
					connection.setErrorCode( 102, e );
					return connection;
				}
			}
			finally
			{
				// Runs on every exit path, including the early returns and the redirect.
				urlConnection.disconnect();
			}
		}
		catch ( MalformedURLException e )
		{
			connection.setErrorCode( 102, e );
			return connection;
		}
		catch ( ProtocolException e )
		{
			connection.setErrorCode( 102, e );
			return connection;
		}
		catch ( IOException e )
		{
			connection.setErrorCode( 102, e );
			return connection;
		}

		return connection;
	}


	/**
	 * Reads the stream to its end in 2048-byte chunks, remembering how many bytes each read
	 * filled, then copies them into one array of the exact total. For example, 5000 bytes arriving
	 * in full reads fill chunks of 2048, 2048 and 904 bytes, and the result has length 5000. An
	 * empty stream yields a zero-length array. The stream is not closed here.
	 */
	public byte[] downloadData( final InputStream inputStream ) throws IOException
	{
		byte[] chunkBuffer = null;


		ArrayList< byte[] > dataBuffers = new ArrayList< byte[] >();
		ArrayList< Integer > dataBufferLens = new ArrayList< Integer >();
		int totalLen = 0;
		int bytesRead;


		do
		{
			// A fresh buffer is needed on every pass, since each filled buffer is kept in the
			// list.
			chunkBuffer = new byte[ 2048 ];


			bytesRead = inputStream.read( chunkBuffer );
			if ( bytesRead >= 0 )
			{
				dataBufferLens.add( bytesRead );
				totalLen += bytesRead;


				dataBuffers.add( chunkBuffer );
			}
		}
		while ( bytesRead >= 0 );


		byte[] dataBuffer = new byte[ totalLen ];
		int currBufferIndex = 0;


		for ( int currChunk = 0; currChunk < dataBuffers.size(); currChunk++ )
		{
			int currChunkLen = dataBufferLens.get( currChunk );
			byte[] currBuffer = dataBuffers.get( currChunk );


			// Only the first currChunkLen bytes of each buffer are copied; the rest of that buffer
			// was never filled.
			for ( int i = 0; currBufferIndex < totalLen && i < currChunkLen; i++ )
			{
				dataBuffer[ currBufferIndex++ ] = currBuffer[ i ];
			}
		}

		return dataBuffer;
	}

	/**
	 * Parses strDate with parserFormat, reading it as UTC, then shifts it by the device offset
	 * through getLocalDate. The parser is rebuilt only when parserFormat differs from the previous
	 * call, so alternating between two formats rebuilds it every time. Returns null, after
	 * printing the stack trace, when the text does not match the format.
	 */
	public Date getFormattedDate( String strDate, String parserFormat )
	{

		Date formattedDate = null;

		if ( baseTimeZone == null )
		{
			baseTimeZone = TimeZone.getTimeZone( "UTC" );
		}

		if ( parser == null || this.lastParserFormat == null || !this.lastParserFormat.equals( parserFormat ) )
		{
			this.lastParserFormat = parserFormat;

			// Locale.US keeps month and day names independent of the device language.
			parser = new SimpleDateFormat( this.lastParserFormat, Locale.US );
			parser.setTimeZone( baseTimeZone );
		}


		try
		{
			formattedDate = this.parser.parse( strDate );
			formattedDate = getLocalDate( formattedDate );
		}
		catch ( ParseException e )
		{
			e.printStackTrace();
		}

		return formattedDate;
	}

	/**
	 * Stores the response code in return_value.code. On failure it uses the same 100 and 102 codes
	 * that getConnection uses, so callers cannot tell a failed status read from a failed connect.
	 */
	public void getStatusCode( HttpURLConnection urlConnection, Connection return_value )
	{
		try
		{
			return_value.code = urlConnection.getResponseCode();

		}
		catch ( SocketTimeoutException e )
		{
			return_value.code = 100;
		}
		catch ( IOException e )
		{
			return_value.code = 102;
		}
	}

	/**
	 * Adds the cached offset to the instant: with an offset of +2 hours, which is 7,200,000 ms,
	 * 10:00 UTC becomes 12:00 UTC. Null input gives null.
	 */
	public Date getLocalDate( Date baseDate )
	{

		Date localDate;

		if ( baseDate != null )
		{
			if ( this.timeOffset == null )
			{
				Date tmp = new Date( System.currentTimeMillis() );
				this.timeOffset = TimeZone.getDefault().getOffset( tmp.getTime() );
			}

			// create new Date object using timezone offset
			localDate = new Date( baseDate.getTime() + this.timeOffset );
		}
		else
		{
			localDate = null;
		}

		return localDate;
	}


}
