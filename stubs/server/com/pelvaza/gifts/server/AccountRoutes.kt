// Part of the replacement of the app's backend (stubs/server): accounts. Sign-up with email,
// Google or Facebook, login, and the password reset by a code that is written to the server's log
// (no mail can be sent from here).
package com.pelvaza.gifts.server

val accountRoutes: Map<String, Route> = mapOf(
    "register" to ::register,
    "login" to ::login,
    "fargot-password-send-otp" to ::sendResetCode,
    "fargot-password-verify-otp" to ::verifyResetCode,
    "fargot-password-save" to ::saveNewPassword,
)

/** A new session for [user]: the user as the app stores it, with a new bearer token. */
fun session(call: Call, user: User, message: String): Reply {
    call.param("token")?.let { user.pushToken = it }
    return ok(message, linkedMapOf(
        "id" to user.id,
        "name" to user.name,
        "first_name" to user.firstName,
        "last_name" to user.lastName,
        "email" to user.email,
        "mobile" to user.mobile,
        "image" to user.image,
        "token" to call.server.store.issueToken(user),
        "token_type" to "Bearer",
        "message" to message,
    ))
}

/** register_type "email" (the default) makes a new account; "google" and "facebook" sign in. */
fun register(call: Call): Reply {
    val type = call.param("register_type") ?: "email"
    if (type != "email") return socialSignIn(call, type)
    val store = call.server.store
    val email = call.param("email")?.trim() ?: return refused("The email field is required.")
    val password = call.param("password") ?: return refused("The password field is required.")
    if (store.userByEmail(email) != null) return refused("The email has already been taken.")
    val user = store.addUser(email).also {
        it.password = password
        it.firstName = call.param("first_name").orEmpty().trim()
        it.lastName = call.param("last_name").orEmpty().trim()
        it.mobile = call.param("mobile").orEmpty().trim()
    }
    return session(call, user, "Registered successfully.")
}

/**
 * Sign-up or login through Google or Facebook: the user who has that provider's id, else the one
 * with that email (the id is then linked to it), else a new user made from the names sent.
 */
fun socialSignIn(call: Call, type: String): Reply {
    val idField = when (type) {
        "google" -> "google_id"
        "facebook" -> "facebook_id"
        else -> return refused("Unknown register type: $type.")
    }
    val socialId = call.param(idField) ?: return refused("The $idField field is required.")
    val store = call.server.store
    val email = call.param("email")?.trim()
    val user = store.users.firstOrNull { (if (type == "google") it.googleId else it.facebookId) == socialId }
        ?: store.userByEmail(email)
        ?: store.addUser(email.orEmpty()).also {
            it.firstName = call.param("first_name").orEmpty().trim()
            it.lastName = call.param("last_name").orEmpty().trim()
        }
    if (type == "google") user.googleId = socialId else user.facebookId = socialId
    return session(call, user, "Signed in successfully.")
}

/** Email and password; register_type "google" or "facebook" signs in as register does. */
fun login(call: Call): Reply {
    val type = call.param("register_type") ?: "email"
    if (type != "email") return socialSignIn(call, type)
    val user = call.server.store.userByEmail(call.param("email")) ?: return refused("Email doesn't exist.")
    if (user.password == null || user.password != call.param("password")) {
        return refused("The password is incorrect.")
    }
    return session(call, user, "Logged in successfully.")
}

/** A new 6-digit code for the user with that email, written to the server's log. */
fun sendResetCode(call: Call): Reply {
    val store = call.server.store
    val user = store.userByEmail(call.param("email")) ?: return refused("Email doesn't exist.")
    val code = (100000..999999).random().toString()
    store.resetCodes[user.id] = code
    store.verifiedResets.remove(user.id)
    println("Password reset code for ${user.email}: $code")
    return ok("Code sent.", mapOf("message" to "We have sent a code to ${user.email}."))
}

fun verifyResetCode(call: Call): Reply {
    val store = call.server.store
    val user = store.userByEmail(call.param("email"))
    if (user == null || store.resetCodes[user.id] == null || store.resetCodes[user.id] != call.param("otp")?.trim()) {
        return refused("Invalid OTP.")
    }
    store.verifiedResets.add(user.id)
    return ok("Code verified.", mapOf("message" to "Code verified."))
}

/** The new password, once the user's code was verified; the code is used up. */
fun saveNewPassword(call: Call): Reply {
    val store = call.server.store
    val user = store.userByEmail(call.param("email"))
    if (user == null || user.id !in store.verifiedResets) return refused("Verify the code sent to your email first.")
    val password = call.param("password") ?: return refused("The password field is required.")
    user.password = password
    store.resetCodes.remove(user.id)
    store.verifiedResets.remove(user.id)
    return ok("Password changed.", mapOf("message" to "Your password has been changed."))
}
