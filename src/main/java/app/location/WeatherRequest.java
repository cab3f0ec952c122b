/*
 * Builds the query string for a city weather forecast and parses the response body into a
 * LocalWeatherForecast. The parsed result is kept in forecast for later reads.
 */
package app.location;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

public final class WeatherRequest extends WeatherRequestBase {
    public LocalWeatherForecast forecast = new LocalWeatherForecast();

    public WeatherRequest(Context context, WeatherSearchQuery query) {
        super(context, query);
    }

    @Override
    public final String getUrl() {
        return super.getUrl() ;
    }

    @Override
    public final Object parseResponse(String body) throws AMapException {
        return parseForecast(body) ;
    }

    @Override
    public final String buildQuery() {
    	// For a non-empty city the result reads output=json&city=<encoded
    	// city>&extensions=all&key=<key>. An empty city drops the city part.
    	StringBuffer localStringBuffer = new StringBuffer();
		localStringBuffer.append("output=json");
		String city = ((WeatherSearchQuery) this.query).getCity();
		if (!WeatherUtil.isEmpty(city)) {
			String str1 = UrlEncodeUtil.encode(city);
			localStringBuffer.append("&city=").append(str1);
		}
        localStringBuffer.append("&extensions=").append("all");
        localStringBuffer.append("&key=" + ApiKeyProvider.getKey(context));
		return localStringBuffer.toString();
    }

    /**
     * Stores the parsed forecast in the field and returns that same object.
     */
    public final LocalWeatherForecast parseForecast(String str)
            throws AMapException {
        return (forecast = WeatherUtil.parseWeatherForecast(str));
    }


}
