package com.pellavia.www.company.ysnk.mine.entity

/** A message of the user API whose fields no kept screen reads. */
class SystemMsgEntity
