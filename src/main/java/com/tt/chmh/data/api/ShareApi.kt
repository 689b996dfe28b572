/*
 * Empty interface in the API package that declares no endpoints.
 */
package com.tt.chmh.data.api

interface ShareApi
