package com.raltevo.android.vhbuildertools.graphql

/**
 * Settings of the GraphQL client.
 */
class GraphqlSettings
