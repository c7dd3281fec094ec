/*
 * Declares three GET calls whose whole address comes from the @Url argument, so Retrofit's base
 * URL is not applied to these absolute addresses; each body is parsed into a ResultList subtype.
 */
package com.prilano.services;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The library server's endpoints. Callers pass the whole URL, query included.
 */
public interface MyServices {
    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);
}
