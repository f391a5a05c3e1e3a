package co.fentetia.crypto.data.network.datasource

interface CryptoWalletRemoteDataSource
