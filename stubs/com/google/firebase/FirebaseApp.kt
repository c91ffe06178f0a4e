// Stand-in for Firebase's FirebaseApp (Firebase is not served). A plain object: no Firebase project.
package com.google.firebase

class FirebaseApp
