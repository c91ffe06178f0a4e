// Stand-in for Firebase Installations' API interface (Firebase is not served). No installation id.
package com.google.firebase.installations

interface FirebaseInstallationsApi
