package com.pellavia.comm.entity

/** An answer of the user API whose fields no kept screen reads. */
class LoginEntity
